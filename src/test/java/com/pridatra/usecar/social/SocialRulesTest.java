package com.pridatra.usecar.social;

import static com.pridatra.usecar.social.Social.call;
import static com.pridatra.usecar.social.Social.click;
import static com.pridatra.usecar.social.Social.find;
import static com.pridatra.usecar.social.Social.shows;
import static com.pridatra.usecar.social.Social.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.home.HomeUi;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.sidebar.BambooActivity;
import com.pridatra.usecar.mvp.ui.sidebar.InviteRewardActivity;
import com.pridatra.usecar.mvp.ui.user.PersonalBambooZooActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drawer entries, and the rules the bamboo, friend and invite jobs rest on: sign-in once a day, paging, refusals. */
@RunWith(RobolectricTestRunner.class)
public class SocialRulesTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    private static boolean toasted(String text) throws InterruptedException {
        return waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void drawerOpensTheBambooHomeAndInvitePages() throws Exception {
        TestLogin.login(TestServer.get(), "13800900055");
        HomeUi.consented();
        MainActivity main = HomeUi.open(MainActivity.class, null);
        click(main.findViewById(R.id.ll_bamboo));
        assertNotNull(HomeUi.started(main, BambooActivity.class));
        click(main.findViewById(R.id.ll_invitate));
        assertNotNull(HomeUi.started(main, InviteRewardActivity.class));
        HomeUi.closeAll();
    }

    @Test
    public void signedInTodayShowsTheDaysInsteadOfSigningAgain() throws Exception {
        UserBean me = TestLogin.login(TestServer.get(), "13800900051");
        call(me, "signIn", "");
        BambooActivity home = Robolectric.buildActivity(BambooActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyview);
        assertTrue(waitFor(() -> shows(list, "已签到")));
        click((View) find(list, "已签到").getParent());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已经连续签到 1 天")));
        assertTrue(ShadowToast.getTextOfLatestToast() == null);   // no "今天已签到" refusal
    }

    @Test
    public void rankingOfMoreThanAPageLoadsTheRestAtTheEnd() throws Exception {
        StringBuilder phones = new StringBuilder();
        for (int i = 10; i < 21; i++) {
            TestLogin.login(TestServer.get(), "138009006" + i);
            phones.append(phones.length() == 0 ? "" : ",").append("138009006").append(i);
        }
        UserBean me = TestLogin.login(TestServer.get(), "13800900600");
        call(me, "addRelationships", "\"toCustomerPhones\":\"" + phones + "\"");   // 11 friends + me = 12

        BambooActivity home = Robolectric.buildActivity(BambooActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyview);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10 + 3));
        list.scrollToPosition(12);                                 // the footer comes into view
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 12 + 3));
        list.scrollToPosition(14);
        assertTrue(waitFor(() -> shows(list, "数据全部加载完成")));
    }

    @Test
    public void wateringNeedsFiveGramsOfMyOwn() throws Exception {
        UserBean friend = TestLogin.login(TestServer.get(), "13800900052");
        TestLogin.login(TestServer.get(), "13800900053");
        Intent visit = new Intent(RuntimeEnvironment.getApplication(), PersonalBambooZooActivity.class)
                .putExtra("name", "用户0052").putExtra("userId", String.valueOf(friend.getCustomerid())).putExtra("status", 0);
        PersonalBambooZooActivity zoo = Robolectric.buildActivity(PersonalBambooZooActivity.class, visit).setup().get();
        assertTrue(waitFor(() -> zoo.findViewById(R.id.iv_watering) != null && zoo.findViewById(R.id.iv_watering).hasOnClickListeners()));   // the list shows once loaded
        click(zoo.findViewById(R.id.iv_watering));
        assertTrue(toasted("能量不足"));
        assertTrue(shows(zoo.findViewById(R.id.rl_container), "当前能量 0g"));
    }

    @Test
    public void inviteCodeMustBeSomeoneElsesValidCode() throws Exception {
        UserBean me = TestLogin.login(TestServer.get(), "13800900054");
        InviteRewardActivity page = Robolectric.buildActivity(InviteRewardActivity.class).setup().get();
        String[][] tries = {{"", "请输入邀请码"}, {me.getRecommendcode(), "不能填写自己的邀请码"}, {"R999999", "邀请码无效"}};
        for (String[] t : tries) {
            click(page.findViewById(R.id.input_invite_code_text));
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.invite_code_edit)).setText(t[0]);
            click(input.findViewById(R.id.confirm_text));
            assertTrue(t[1], toasted(t[1]));
            input.dismiss();
        }
    }
}
