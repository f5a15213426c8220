/*
 * Robolectric tests of the order detail screen and of the fee rows behind it. The first test lists
 * the user's orders with a raw getmyorder call and passes the first order's id as the "orderID"
 * extra. It then checks the title, the pick-up station and the fee row names shown by the
 * activity. The second test calls OrderDetailPresenter.buildDetailItems directly on an Orders
 * object parsed from JSON, with no activity. It checks the rows for the pending mode and the paid
 * mode. The names helper turns either list of rows into its item names, so the tests can compare
 * text.
 */
package com.pridatra.usecar.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.model.entity.order.Orders;
import com.pridatra.usecar.mvp.ui.activity.orderdetail2.OrderDetailContentUIModel;
import com.pridatra.usecar.mvp.ui.activity.orderdetail2.OrderDetailTitleUIModel;
import com.pridatra.usecar.mvp.ui.sidebar.OrderDetailsActivity;
import com.pridatra.usecar.presenter.OrderDetailPresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The details of a trip: stations, times and the fee rows, loaded by the order's id. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void showsPaidTripWithItsFees() {
        String key = TestLogin.login(TestServer.get(), "13900005501").getSessionkey();
        // Page 1 with page size 10; the first order in body.orders is used.
        JsonObject order = TestLogin.call(TestServer.get(), "getmyorder", "{\"sessionkey\":\"" + key + "\",\"page\":1,\"pagesize\":10}")
                .getAsJsonObject("body").getAsJsonArray("orders").get(0).getAsJsonObject();
        Intent intent = new Intent().putExtra("orderID", order.get("orderid").getAsString());
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.title);
        // The title text is awaited before the rest of the screen is read.
        assertTrue(Ui.waitFor(() -> "订单详情".contentEquals(title.getText())));
        assertTrue(activity.findViewById(R.id.sc_content).isShown());
        // The label and the station name are joined by two spaces.
        assertEquals("取车  " + order.get("getstationname").getAsString(),
                ((TextView) activity.findViewById(R.id.tv_take_car_station_name_finish)).getText().toString());
        // The adapter is cast unchecked to BaseQuickAdapter, so that getData returns the row
        // models.
        List<String> rows = names(((BaseQuickAdapter<MultiItemEntity, ?>) ((RecyclerView) activity.findViewById(R.id.rv_order_detail)).getAdapter()).getData());
        assertEquals("租车费用", rows.get(0));
        assertTrue(rows.contains("余额支付"));
        assertTrue(rows.contains("已支付"));
    }

    /** Pending payment ends with the payable total; paid shows the coupon as total minus what was paid. */
    @Test
    public void feeRowsFollowTheOrderState() {
        // Amounts: totalamount 30, accountcost 20, reduceFeeAmount 2, payableAmount 28.
        Orders o = new Gson().fromJson("{\"orderstatus\":1050,\"rentAmountNew\":30,\"totalamount\":30,\"accountcost\":20,"
                + "\"reduceFeeAmount\":2,\"payableAmount\":28,\"realgettime\":\"2024-01-01 10:00:00\",\"realrettime\":\"2024-01-01 10:42:00\"}", Orders.class);
        // All five constructor arguments are null; only buildDetailItems is exercised.
        OrderDetailPresenter presenter = new OrderDetailPresenter(null, null, null, null, null);
        List<MultiItemEntity> pending = presenter.buildDetailItems(o, OrderDetailPresenter.MODE_PENDING);
        OrderDetailTitleUIModel last = (OrderDetailTitleUIModel) pending.get(pending.size() - 1);
        assertEquals("应支付", last.getItemNameValue());
        // The last pending row carries payableAmount unchanged: 28.
        assertEquals("28", last.getItemMoneyValue());
        assertTrue(names(pending).contains("系统减免"));

        List<MultiItemEntity> paid = presenter.buildDetailItems(o, OrderDetailPresenter.MODE_PAID);
        for (MultiItemEntity e : paid) {
            if (e instanceof OrderDetailContentUIModel && "卡券减免".equals(((OrderDetailContentUIModel) e).getItemNameValue())) {
                // The expected 8.00 equals totalamount 30 minus accountcost 20 minus
                // reduceFeeAmount 2.
                assertEquals("8.00元", ((OrderDetailContentUIModel) e).getItemContentValue());
                // The first coupon row found ends the test. Reaching the throw below means that
                // paid mode had no such row.
                return;
            }
        }
        throw new AssertionError("no coupon row in " + names(paid));
    }

    /**
     * Keeps row order. Rows that are neither title nor content models add no name.
     */
    private static List<String> names(List<MultiItemEntity> items) {
        List<String> l = new ArrayList<>();
        for (MultiItemEntity e : items) {
            if (e instanceof OrderDetailTitleUIModel) l.add(((OrderDetailTitleUIModel) e).getItemNameValue());
            if (e instanceof OrderDetailContentUIModel) l.add(((OrderDetailContentUIModel) e).getItemNameValue());
        }
        return l;
    }
}
