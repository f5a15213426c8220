/*
 * Robolectric test of the invite flow, driven through one screen and its dialogs against the
 * shared test server. The invited user types the inviter's recommend code into the input dialog on
 * the invite page. Then the inviter logs in again and checks four things: the success count and
 * reward, the code and QR image in the share dialog, the WeChat share link, and the record of the
 * invited phone. ShareAction.last holds the last share action built, so the test can read its
 * platform and media after the click.
 */
package com.pridatra.usecar.social;

import static com.pridatra.usecar.social.Social.click;
import static com.pridatra.usecar.social.Social.shows;
import static com.pridatra.usecar.social.Social.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.sidebar.InviteRecordActivity;
import com.pridatra.usecar.mvp.ui.sidebar.InviteRewardActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Invite friends (code, QR code, share link, entering a code, records) and sharing. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void inviteCodeIsSharedEnteredAndRecorded() throws Exception {
        // The inviter's UserBean supplies the code. The second login makes the page below act for
        // the invited user.
        UserBean inviter = TestLogin.login(TestServer.get(), "13800900041");
        TestLogin.login(TestServer.get(), "13800900042");

        // the invited friend enters the inviter's code
        InviteRewardActivity page = Robolectric.buildActivity(InviteRewardActivity.class).setup().get();
        click(page.findViewById(R.id.input_invite_code_text));
        // The click shows the code dialog, and the shadow returns the most recent dialog.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.invite_code_edit)).setText(inviter.getRecommendcode());
        click(input.findViewById(R.id.confirm_text));
        assertTrue(waitFor(() -> "成功邀请好友".equals(ShadowToast.getTextOfLatestToast())));

        // the inviter sees the reward and the record, and shares the code by QR and link
        TestLogin.login(TestServer.get(), "13800900041");
        InviteRewardActivity mine = Robolectric.buildActivity(InviteRewardActivity.class).setup().get();
        // shows matches substrings, so "1" would also be found inside a text such as "10". These
        // checks are loose.
        assertTrue(waitFor(() -> shows(mine.findViewById(R.id.invite_success_text), "1")
                && shows(mine.findViewById(R.id.pre_total_text), "10")));

        click(mine.findViewById(R.id.start_invite_text));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(shows(share.findViewById(R.id.invite_code_text), inviter.getRecommendcode()));
        ImageView qr = share.findViewById(R.id.qr_code_image);
        // The QR image gets its drawable later, so this polls until one is set.
        assertTrue(waitFor(() -> qr.getDrawable() != null));
        click(share.findViewById(R.id.ll_weixin));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
        // The shared link must end with the code parameter, e.g. "...code=" followed by the
        // inviter's code.
        assertTrue(((UMWeb) ShareAction.last.getMedia()).toUrl().endsWith("code=" + inviter.getRecommendcode()));

        click(mine.findViewById(R.id.invitate_record_text));
        Intent open = shadowOf(mine).getNextStartedActivity();
        InviteRecordActivity records = Robolectric.buildActivity(InviteRecordActivity.class, open).setup().get();
        // The invited number is listed with its middle four digits masked.
        assertTrue(shows(records.findViewById(R.id.content_rec_view), "138****0042"));
    }
}
