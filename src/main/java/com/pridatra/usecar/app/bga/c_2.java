package com.pridatra.usecar.app.bga;

import android.content.Context;

/**
 * The plain refresh header under the short name CouponCardFragment uses; see
 * DefaultRefreshViewHolder.
 */
public class c_2 extends DefaultRefreshViewHolder {
    public c_2(Context context, boolean loadingMoreEnabled) {
        super(context, loadingMoreEnabled);
    }
}
