package com.pridatra.usecar.money;

// THROWAWAY (helper "visual"): renders login, wallet, order pay to /tmp/visual; delete when done.
import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WalletActivity;
import com.pridatra.usecar.mvp.ui.main.PayMoneyFragment;
import com.pridatra.usecar.scratch.VisualScratch;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class VisualMoney {
    static StandInServer server;
    @BeforeClass
    public static void server() { server = TestServer.get(); }

    @Test
    public void screens() throws Exception {
        String which = System.getProperty("vis.money", "login,wallet,pay");
        if (which.contains("login")) {
            android.app.Activity l = Wait.open(Robolectric.buildActivity(LoginActivity.class));
            VisualScratch.waitFor(1000);
            VisualScratch.shot("login", l.getWindow().getDecorView(), true);
        }
        if (which.contains("wallet")) {
            TestLogin.login(server, "13800007331");
            android.app.Activity a = Wait.open(Robolectric.buildActivity(WalletActivity.class));
            VisualScratch.waitFor(2000);
            VisualScratch.shot("wallet", a.getWindow().getDecorView(), true);
        }
        if (which.contains("pay")) {
            UserBean u = TestLogin.loginCertified(server, "13800007321");
            TestOrder.finishedTrip(server, u);
            MainActivity host = Wait.open(Robolectric.buildActivity(MainActivity.class));
            Wait.until(() -> host.getSupportFragmentManager().findFragmentById(R.id.popup_content) instanceof PayMoneyFragment);
            VisualScratch.waitFor(2000);
            VisualScratch.shot("pay", host.getWindow().getDecorView(), true);
        }
    }
}
