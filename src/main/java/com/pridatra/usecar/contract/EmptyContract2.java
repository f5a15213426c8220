/*
 * Declares a view with retry and error callbacks, and a model that adds nothing to b_2.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;

public interface EmptyContract2 {
    interface View2 extends d_2 {

        void onRetry();

        void onError();
    }

    interface Model extends b_2 {

         }
}
