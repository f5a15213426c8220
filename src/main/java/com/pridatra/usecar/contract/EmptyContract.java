/*
 * Pairs a view and a model interface with no members of their own, for screens that need only the
 * inherited d_2 and b_2 types.
 */
package com.pridatra.usecar.contract;

import com.jess.arms.f.b_2;
import com.jess.arms.f.d_2;

public interface EmptyContract {
    interface View2 extends d_2 {

    }

    interface Model extends b_2 {
    }
}
