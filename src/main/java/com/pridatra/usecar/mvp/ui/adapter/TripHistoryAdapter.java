/*
 * Lists trip orders with separate row layouts for a running order, for cancelled orders and for
 * finished orders, plus an optional footer after the last order. setOrders copies the orders in
 * and records whether the first one is running. getItemViewType maps each order to a type, and
 * onCreateViewHolder and onBindViewHolder turn that type into a holder and fill it. For running
 * orders, both the layout and the fields filled follow the status of the first order in the list.
 * Their buttons post EventBus events, bring MainActivity back to the front and finish the history
 * screen.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.NumberFormatUtils;
import com.pridatra.usecar.app.utils.TimeUtils;
import com.pridatra.usecar.mvp.model.entity.order.Orders;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.sidebar.OrderDetailsActivity;
import com.pridatra.usecar.mvp.ui.sidebar.TripHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class TripHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Types 0 to 2 and -1 leave the range above 2 free for running orders, whose view type is
     * their status code.
     */
    private static final int TYPE_DOING     = 0;
    private static final int TYPE_CANCELLED = 1;
    private static final int TYPE_FINISHED  = 2;
    /**
     * Negative, so it cannot collide with a status code or the other fixed types.
     */
    private static final int TYPE_FOOTER  = -1;

    private TripHistoryActivity        activity;
    /**
     * The adapter's own list: setOrders clears and refills it, so later changes to the caller's
     * list do not reach the adapter.
     */
    private List<Orders>        orders = new ArrayList<>();
    private String              status;
    private LayoutInflater      inflater;
    /**
     * When true, getItemCount adds one row at position orders.size() for the footer.
     */
    private boolean             showFooter;
    /**
     * Set by setOrders from the first order, and as a side effect of getItemViewType. It decides
     * which row shows the section label.
     */
    private boolean hasDoingOrder;

    public TripHistoryAdapter(TripHistoryActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Only the first order is checked; an empty list sets the flag to false.
     */
    public void setOrders(List<Orders> orders) {
        this.orders.clear();
        this.orders.addAll(orders);
        hasDoingOrder = !this.orders.isEmpty() && this.orders.get(0).isDoing();
        notifyDataSetChanged();
    }

    /**
     * Only the footer row is notified, at index orders.size(): with 5 orders it is inserted or
     * removed at position 5, and getItemCount changes between 6 and 5.
     */
    public void setFooterVisible(boolean show) {
        // Showing or hiding it again changes nothing.
        if (showFooter == show) {
            return;
        }
        this.showFooter = show;
        if (showFooter) {
            // the footer sits right after the last order
            notifyItemInserted(orders.size());
        } else {
            notifyItemRemoved(orders.size());
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // A running order's type is its status, which is above the other types.
        switch (viewType > TYPE_FINISHED ? TYPE_DOING : viewType) {
            case TYPE_DOING:
                // the layout of the running order depends on the status of the first order
                switch (String.valueOf(orders.get(0).getOrderstatus())) {
                    case "1010":
                        return new DoingViewHolder(inflater.inflate(R.layout.my_history_item_doing_order_take_car, parent, false));
                    case "1030":
                        return new DoingViewHolder(inflater.inflate(R.layout.my_history_item_doing_order_control, parent, false));
                    case "1093":
                        return new AuthorizeViewHolder(inflater.inflate(R.layout.my_history_item_doing_order_authorize, parent, false));
                    default:
                        return new DoingViewHolder(inflater.inflate(R.layout.my_history_item_doing_order_pay, parent, false));
                }
            case TYPE_FOOTER:
                return new FooterViewHolder(inflater.inflate(R.layout.item_end, parent, false));
            case TYPE_CANCELLED:
                return new CancelledViewHolder(inflater.inflate(R.layout.my_history_item_order_cancle, parent, false));
            case TYPE_FINISHED:
            default:
                return new FinishedViewHolder(inflater.inflate(R.layout.my_history_item_order_finish, parent, false));
        }
    }

    private void openOrderDetails(Orders orders) {
        Intent details = new Intent(activity, OrderDetailsActivity.class);
        details.putExtra("serializable_data", orders);
        activity.startActivity(details);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // bean stays null only at the footer position, whose holder reads nothing from it.
        Orders bean = null;
        if (position < orders.size()) {
            bean = orders.get(position);
        }

        if (holder instanceof DoingViewHolder) {
            // The fields filled follow the first order's status, as onCreateViewHolder's choice of
            // layout did. 1010 fills the pickup station, the reserve-until time and the 取车 button.
            // 1030 fills the pickup station and the actual pickup time. Any other status fills the
            // state name, both stations, both times and the 支付 button.
            switch (String.valueOf(orders.get(0).getOrderstatus())) {
                case "1010":
                    ((DoingViewHolder) holder).takeStationText.setText("取车  " + bean.getGetstationname());
                    ((DoingViewHolder) holder).reservedTimeText.setText("预留  至  " + TimeUtils.formatTime(bean.getGettime(), "yyyy.MM.dd HH:mm:ss"));
                    ((DoingViewHolder) holder).actionButton.setText("取车");
                    break;
                case "1030":
                    ((DoingViewHolder) holder).takeStationText.setText("取车  " + bean.getGetstationname());
                    ((DoingViewHolder) holder).takeTimeText.setText(TimeUtils.formatTime(bean.getRealgettime(), "yyyy.MM.dd HH:mm"));
                    break;
                default:
                    ((DoingViewHolder) holder).stateText.setText(bean.getOrderstatusname());
                    ((DoingViewHolder) holder).takeStationText.setText("取车  " + bean.getGetstationname());
                    ((DoingViewHolder) holder).returnTimeText.setText(TimeUtils.formatTime(bean.getRealrettime(), "yyyy.MM.dd HH:mm"));
                    ((DoingViewHolder) holder).takeTimeText.setText(TimeUtils.formatTime(bean.getRealgettime(), "yyyy.MM.dd HH:mm"));
                    ((DoingViewHolder) holder).returnStationText.setText("还车  " + bean.getRetstationname());
                    ((DoingViewHolder) holder).actionButton.setText("支付");
                    break;


            }

            ((DoingViewHolder) holder).actionButton.setOnClickListener(v ->
            {
                // Posts the background refresh request and the drawer close first, then brings
                // MainActivity to the front with CLEAR_TOP and SINGLE_TOP, so activities above it
                // are removed, and finishes this screen.
                EventBus.getDefault().post("get_proceedingorder_on_background");
                EventBus.getDefault().post("close_drawer");
                Intent main = new Intent(activity, MainActivity.class);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(main);
                activity.finish();
            });
        } else if (holder instanceof AuthorizeViewHolder) {
            ((AuthorizeViewHolder) holder).stationText.setText("取车  " + bean.getGetstationname());
            ((AuthorizeViewHolder) holder).reservedTimeText.setText("预留  至" + TimeUtils.formatTime(bean.getGettime(), "yyyy.MM.dd HH:mm:ss"));
            ((AuthorizeViewHolder) holder).actionButton.setOnClickListener(v -> {
                // Unlike the running-order button, this one posts only close_drawer before
                // returning to MainActivity.
                EventBus.getDefault().post("close_drawer");
                Intent main = new Intent(activity, MainActivity.class);
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(main);
                activity.finish();
            });
        } else if (holder instanceof CancelledViewHolder) {
            // The label shows only on the first row after a running order: with a running order at
            // 0, a cancelled order at 1 shows it and one at 2 does not. Both branches set
            // visibility because holders are reused.
            if ((hasDoingOrder && position == 1)||(!hasDoingOrder&&position == 0) ) {//显示已取消
                ((CancelledViewHolder) holder).stateText.setVisibility(View.VISIBLE);

            } else {
                ((CancelledViewHolder) holder).stateText.setVisibility(View.GONE);
            }
            ((CancelledViewHolder) holder).stationText.setText("取车  " + bean.getGetstationname());
            // Falls back to the creation time when the modification time formats to an empty
            // string.
            String time = TimeUtils.formatTime(bean.getModifytime(), "yyyy.MM.dd HH:mm");
            if (TextUtils.isEmpty(time)) {
                time = TimeUtils.formatTime(bean.getCreatetime(), "yyyy.MM.dd HH:mm");
            }
            ((CancelledViewHolder) holder).timeText.setText(time);
            // The order is looked up by the bound position at tap time, and its details open in
            // OrderDetailsActivity.
            holder.itemView.setOnClickListener(v -> openOrderDetails(orders.get(position)));

        } else if (holder instanceof FinishedViewHolder) {

            // Same section-label rule as for cancelled rows.
            if ((hasDoingOrder && position == 1)||(!hasDoingOrder&&position == 0) ) {//显示已完成
                ((FinishedViewHolder) holder).stateText.setVisibility(View.VISIBLE);

            } else {
                ((FinishedViewHolder) holder).stateText.setVisibility(View.GONE);
            }

            ((FinishedViewHolder) holder).moneyText.setText("¥" + NumberFormatUtils.formatMoney((bean.getTotalamount())));
            ((FinishedViewHolder) holder).timeText.setText(TimeUtils.formatTime(bean.getRealgettime(), "yyyy.MM.dd HH:mm") + " — " + TimeUtils.formatTime(bean.getRealrettime(), "yyyy.MM.dd HH:mm"));
            ((FinishedViewHolder) holder).returnStationText.setText("还车  " + bean.getRetstationname());
            ((FinishedViewHolder) holder).stationText.setText("取车  " + bean.getGetstationname());
            holder.itemView.setOnClickListener(v -> openOrderDetails(orders.get(position)));

        }else if (holder instanceof FooterViewHolder) {

        }
    }

    @Override
    public int getItemViewType(int position) {

        // This position is reached only when showFooter adds the extra row, since otherwise
        // getItemCount stops at orders.size().
        if (position == orders.size()) {
            return TYPE_FOOTER;
        }

        Orders orders = this.orders.get(position);
        if (orders.isDoing()) {
            // This only ever sets the flag to true, so it stays true until setOrders recomputes it
            // from the first order.
            hasDoingOrder = true;
            // Each status has its own layout, so a holder made for one status is not reused for
            // another.
            return orders.getOrderstatus();
        } else if (orders.getOrderstatus() == Integer.parseInt("1091") || orders.getOrderstatus() == Integer.parseInt("1092")) {
            return TYPE_CANCELLED;
        }

        // Statuses 1091 and 1092 count as cancelled; any other order that is not running falls
        // through to here and is shown as finished.
        return TYPE_FINISHED;
    }

    @Override
    public int getItemCount() {
        // With 5 orders and the footer shown this returns 6, and the footer is at position 5.
        return showFooter ? orders.size() + 1 : orders.size();
    }

    /**
     * Shared by the 1010, 1030 and default running-order layouts; each bind branch fills only the
     * fields for its status.
     */
    class DoingViewHolder extends RecyclerView.ViewHolder {

        TextView stateText;
        TextView takeStationText;
        TextView takeTimeText;
        TextView returnStationText;
        TextView returnTimeText;
        TextView reservedTimeText;
        Button   actionButton;


        public DoingViewHolder(View itemView) {
            super(itemView);
            stateText = itemView.findViewById(R.id.tv_doing_order_state);
            takeStationText = itemView.findViewById(R.id.tv_take_car_station_name);
            takeTimeText = itemView.findViewById(R.id.tv_take_car_time);
            returnStationText = itemView.findViewById(R.id.tv_return_car_station_name);
            returnTimeText = itemView.findViewById(R.id.tv_return_car_time);
            reservedTimeText = itemView.findViewById(R.id.tv_reserved_time);
            actionButton = itemView.findViewById(R.id.bt_doing_order);

        }
    }

    class FinishedViewHolder extends RecyclerView.ViewHolder {

        TextView stateText;
        TextView stationText;
        TextView timeText;
        TextView returnStationText;
        TextView moneyText;

        public FinishedViewHolder(View itemView) {
            super(itemView);
            stateText = itemView.findViewById(R.id.tv_order_state);
            stationText = itemView.findViewById(R.id.tv_take_car_station_name);
            timeText = itemView.findViewById(R.id.tv_time_order_finish);
            returnStationText = itemView.findViewById(R.id.tv_return_car_station_name);
            moneyText = itemView.findViewById(R.id.tv_money_order_finish);
        }
    }

    class CancelledViewHolder extends RecyclerView.ViewHolder {

        TextView stateText;
        TextView stationText;
        TextView timeText;

        public CancelledViewHolder(View itemView) {
            super(itemView);
            stateText = itemView.findViewById(R.id.tv_order_state);
            stationText = itemView.findViewById(R.id.tv_take_car_station_name);
            timeText = itemView.findViewById(R.id.tv_time_order_cancel);

        }
    }

    /**
     * Holds the end-of-list view; nothing is bound into it.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Used for the 1093 running-order layout, with the same button behaviour of returning to
     * MainActivity.
     */
    class AuthorizeViewHolder extends RecyclerView.ViewHolder {

        TextView stateText;
        TextView stationText;
        TextView reservedTimeText;
        Button   actionButton;

        public AuthorizeViewHolder(View itemView) {
            super(itemView);
            stateText = itemView.findViewById(R.id.tv_doing_order_state);
            stationText = itemView.findViewById(R.id.tv_take_car_station_name);
            reservedTimeText = itemView.findViewById(R.id.tv_reserved_time);
            actionButton = itemView.findViewById(R.id.bt_doing_order);
        }
    }
}
