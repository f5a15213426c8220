package com.pridatra.usecar.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.YWTWebActivity;
import com.pridatra.usecar.mvp.ui.sidebar.RemineMoneyActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Recharging 200 yuan through the bank's web page moves the balance on the server (with the 20 yuan grant). */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    @After
    public void closeScreens() {
        Wait.closeAll();
    }

    @Test
    public void rechargeByBankPagePaysAndGrants() {
        UserBean user = TestLogin.login(server, "13800005341");
        RemineMoneyActivity a = Wait.open(Robolectric.buildActivity(RemineMoneyActivity.class));
        RecyclerView ways = a.findViewById(R.id.pay_way_recyclerView);
        TextView tile = a.findViewById(R.id.tv_price_131);
        assertTrue(Wait.until(() -> ways.getAdapter().getItemCount() == 4 && tile.getText().length() > 0));
        assertEquals("¥ 200", tile.getText().toString());

        Wait.tap(a.findViewById(R.id.fl_13));
        assertEquals("200", ((TextView) a.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("充¥200 送¥20", ((TextView) a.findViewById(R.id.tv_prove_show)).getText().toString());

        ways.measure(0, 0);
        ways.layout(0, 0, 1080, 1000);
        Wait.tap(ways.getChildAt(3).findViewById(R.id.pay_item_layout));   // 一网通
        Wait.tap(a.findViewById(R.id.tv_pay));
        Intent[] page = new Intent[1];
        assertTrue(Wait.until(() -> (page[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(YWTWebActivity.class.getName(), page[0].getComponent().getClassName());
        assertEquals("onenet_remine", page[0].getStringExtra("onenet_pay_from"));

        YWTWebActivity web = Ywt.open(page[0]);
        assertTrue(server.completePayment(Ywt.tradeNo(page[0].getStringExtra("onenet_pay_info"))));
        Ywt.returnToApp(web);
        assertTrue(Wait.until(a::isFinishing));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        JsonObject acc = TestLogin.call(server, "querymyaccount", "{\"sessionkey\":\"" + user.getSessionkey() + "\"}");
        assertEquals(320.0, acc.getAsJsonObject("body").getAsJsonArray("accounts").get(0).getAsJsonObject().get("availableamount").getAsDouble(), 0.001);
    }

    @Test
    public void emptyAmountIsRefused() {
        TestLogin.login(server, "13800005342");
        RemineMoneyActivity a = Wait.open(Robolectric.buildActivity(RemineMoneyActivity.class));
        TextView tile = a.findViewById(R.id.tv_price_131);
        assertTrue(Wait.until(() -> tile.getText().length() > 0));
        ((TextView) a.findViewById(R.id.tv_text)).setText("");
        Wait.tap(a.findViewById(R.id.tv_pay));
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
