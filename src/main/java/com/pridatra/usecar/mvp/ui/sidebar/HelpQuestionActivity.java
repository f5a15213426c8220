package com.pridatra.usecar.mvp.ui.sidebar;

import android.os.Bundle;

import com.pridatra.usecar.app.utils.CommonUtils;

/**
 * The frequently-asked-questions page of the help centre (fl_question): the help web screen opened on its own page, like the other help entries.
 */
public class HelpQuestionActivity extends WebExplorerActivity {

    @Override
    public void b(Bundle savedInstanceState) {
        getIntent().putExtra("web_title", "常见问题");
        getIntent().putExtra("web_url", CommonUtils.appendAppInfo("CommonProblem.html"));
        super.b(savedInstanceState);
    }
}
