/*
 * Opens the customer-service chat screen. After the SDK activity's own onCreate it sets its
 * layout, tints the status bar, sets the title and a back button that finishes the activity, and
 * loads the chat page into the XMWebView with a client code and guid. If loading fails, it prints
 * a message.
 */
package com.pridatra.usecar.app.hollycrm;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.pridatra.usecar.R;
import com.sdk.xmwebviewsdk.XMWebViewActivity;
import com.sdk.xmwebviewsdk.view.XMWebView;

import java.util.Map;

public class HollyCRMChatActivity extends XMWebViewActivity {
    private XMWebView chatWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_holly_crmchat);

        // The status bar is only tinted when the window does not already have the
        // translucent-status flag set.
        if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
            StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.cardview_light_background), true);
        }

        TextView tvTitle=(TextView)findViewById(R.id.title);
        tvTitle.setText("在线客服");

        findViewById(R.id.back).setOnClickListener(v -> {finish();});

        chatWebView = (XMWebView) findViewById(R.id.xm_web_view);
        String cliCode = "YOUR_CLIENT_CODE";
        String guid = "YOUR_GUID";
        Map<String, String> extend = null;
        chatWebView.loadInterfaceUrl(cliCode, guid, extend, new XMWebView.LoadFailureCallback() {
            @Override
            public void onFailure() {
                System.out.println("fail");
            }
        });

        a(chatWebView);
    }
}
