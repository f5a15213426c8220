package com.pridatra.usecar.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.CancelCarActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Cancel a reservation with a reason. */
@RunWith(RobolectricTestRunner.class)
public class CancelCarTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = TestServer.get();
    }

    private CancelCarActivity open() {
        Intent intent = new Intent().putExtra("cancel_sum", "每日您可以取消0次，之后将无法下单").putExtra("cancel_count", "当前为您的第1次取消订单。");
        intent.setClassName("com.pridatra.usecar", CancelCarActivity.class.getName());
        return Orders.open(Robolectric.buildActivity(CancelCarActivity.class, intent));
    }

    @After
    public void closeScreens() {
        Orders.cleanUp(server, null);
    }

    @Test
    public void cancelWithReasonEndsTheOrder() throws InterruptedException {
        UserBean u = Orders.book(server, "13800004001");
        CancelCarActivity activity = open();
        RecyclerView reasons = activity.findViewById(R.id.ry_reason_list);
        assertTrue(Orders.until(() -> reasons.getAdapter().getItemCount() == 5));
        assertEquals("当前为您的第1次取消订单。", ((TextView) activity.findViewById(R.id.tv_cancel_count)).getText().toString());

        activity.findViewById(R.id.bt_left).performClick();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());

        reasons.measure(0, 0);
        reasons.layout(0, 0, 1000, 2000);
        reasons.findViewHolderForAdapterPosition(4).itemView.performClick(); // 其他原因 needs a text
        Thread.sleep(600); // the button takes one tap in 500 ms
        activity.findViewById(R.id.bt_left).performClick();
        assertEquals("请输入取消原因", ShadowToast.getTextOfLatestToast());
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        Thread.sleep(600); // the button takes one tap in 500 ms
        activity.findViewById(R.id.bt_left).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), Orders.until(activity::isFinishing));
        assertNull(Orders.refresh(server, u));
    }
}
