/*
 * An empty View2 and Model pair that adds nothing to the interfaces they extend.
 */
package com.pridatra.usecar.contract;

public interface PlaceholderContract {
    interface View2 extends com.jess.arms.f.d_2 {

    }

    interface Model extends com.jess.arms.f.b_2 {

    }
}
