package com.pridatra.usecar.app.bga;

import android.content.Context;

/**
 * The plain refresh header under the name AccountsFlowActivity uses; see DefaultRefreshViewHolder.
 */
public class DefaultRefreshHeader extends DefaultRefreshViewHolder {
    public DefaultRefreshHeader(Context context, boolean loadingMoreEnabled) {
        super(context, loadingMoreEnabled);
    }
}
