package com.pridatra.usecar.mvp.ui.sidebar;

import android.os.Bundle;

import com.pridatra.usecar.app.utils.CommonUtils;

/**
 * The user-notice page of the help centre (fl_know): the help web screen opened on its own page, like the other help entries.
 */
public class HelpKnowActivity extends WebExplorerActivity {

    @Override
    public void b(Bundle savedInstanceState) {
        getIntent().putExtra("web_title", "用户须知");
        getIntent().putExtra("web_url", CommonUtils.appendAppInfo("UserNotice.html"));
        super.b(savedInstanceState);
    }
}
