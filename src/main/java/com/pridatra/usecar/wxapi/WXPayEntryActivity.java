package com.pridatra.usecar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.pridatra.usecar.app.utils.PayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens with the result of a payment: it hands the error code to PayUtils
 * (message 2) and closes. The trade number of the payment under way is kept here by PayUtils.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static String tradeNo;
    private IWXAPI api;

    public static void setTradeNo(String no) {
        tradeNo = no;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Message msg = Message.obtain();
            msg.what = 2;
            msg.obj = resp.errCode;
            PayUtils.getInstance().getHandler().sendMessage(msg);
        }
        finish();
    }
}
