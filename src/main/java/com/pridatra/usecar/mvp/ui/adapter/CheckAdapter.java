/*
 * Drives the return-car checklist list: each item from the condition response becomes one row
 * whose layout depends on the item's code. getItemViewType picks one of five row types,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder draws pass or
 * fail state and routes row clicks to a CheckListener. The mark, lock and refresh methods change
 * the shared item objects in place and notify the adapter, while the pass queries scan the same
 * list. The photo row also runs a countdown whose end reaches the listener through a Handler on
 * the constructing thread.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.widget.SupperLoopTextView;
import com.pridatra.usecar.mvp.model.entity.CheckReturnCarConditionRespose;

import java.util.ArrayList;
import java.util.List;

public class CheckAdapter extends RecyclerView.Adapter {

    /**
     * View type ids handed to RecyclerView; getItemViewType also reuses them as an intermediate
     * code numbering, so changing a value shifts both mappings.
     */
    private static final int TYPE_LOCATION = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_PHOTO = 2;
    private static final int TYPE_DOOR = 3;
    private static final int TYPE_GEAR = 4;

    /**
     * The adapter's own list, filled by copying references, so replacing the caller's list later
     * does not change rows, but edits to the shared item objects do.
     */
    private List<CheckReturnCarConditionRespose.BodyBean.ItemsBean> items = new ArrayList<>();
    /**
     * Created with the constructing thread's Looper, so the adapter must be built on a Looper
     * thread such as the main thread; it delays the photo-timeout callback.
     */
    private Handler handler = new Handler();

    /**
     * Optional; each callback is guarded by a null check before it is fired or scheduled, so rows
     * still draw without a listener.
     */
    CheckListener listener;

    /**
     * Takes a non-null list whose elements are copied in order; a null argument makes addAll
     * throw.
     */
    public CheckAdapter(List<CheckReturnCarConditionRespose.BodyBean.ItemsBean> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live internal list, so changes made through it skip the adapter's notify calls
     * and show only on a later redraw.
     */
    public List<CheckReturnCarConditionRespose.BodyBean.ItemsBean> getItems() {
        return items;
    }

    /**
     * True only when no item has failed; an empty list counts as passing, and the loop stops at
     * the first failure.
     */
    public boolean isAllPass() {
        boolean fin = true;
        for (CheckReturnCarConditionRespose.BodyBean.ItemsBean itemsBean : items) {
            if (!itemsBean.isPass()) {
                fin = false;
                break;
            }
        }

        return fin;
    }


    /**
     * 只要停车点是合格的就可以
     */
    public boolean isLocationPass() {
        // Defaults to true, so a list without a retLocation item is treated as passing; only the
        // first retLocation item is read, and every code up to it must be non-null for equals.
        boolean isLocationPass = true;
        for (int i = 0; i < items.size(); i++) {

            if (items.get(i).getCode().equals("retLocation")) {

                isLocationPass = items.get(i).isPass();
                break;
            }
        }

        return isLocationPass;
    }

    /**
     * 还车已上报
     */
    public boolean isReportPass() {

        // Same lookup as isLocationPass but for the photo-report item: true when that item passed
        // or when the list has none.
        boolean isReportPass = true;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCode().equals("vehicleRetImgReport")) {

                isReportPass = items.get(i).isPass();
                break;
            }
        }
        return isReportPass;
    }


    /**
     * Marks the photo-report item passed and swaps in a child with remaining time -200, which
     * onBindViewHolder treats as reported with the timer cancelled and the time label shown; only
     * that row is redrawn.
     */
    public void markPhotoReported() {

        if (items == null || items.size() == 0) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCode().equals("vehicleRetImgReport")) {

                items.get(i).setStatusDesc("还车已报备");
                items.get(i).setPass(true);
                CheckReturnCarConditionRespose.BodyBean.ItemsBean.ChildBean childBean = new CheckReturnCarConditionRespose.BodyBean.ItemsBean.ChildBean();
                childBean.setDesc("车辆已拍照");
                // -200 is one of two sentinel remaining times checked in onBindViewHolder; a real
                // countdown value must avoid both.
                childBean.setRemainingTime(-200);
                items.get(i).setChild(childBean);
                notifyItemChanged(i);
                break;
            }
        }


    }

    /**
     * 还车已上报
     */
    public void refreshStatusDesc() {

        // Unlike the single-item methods, this walks the whole list without stopping, so every
        // item ends up passed and one notifyDataSetChanged redraws all rows.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCode().equals("vehicleRetImgReport")) {
                items.get(i).setStatusDesc("还车已报备");
                CheckReturnCarConditionRespose.BodyBean.ItemsBean.ChildBean childBean = new CheckReturnCarConditionRespose.BodyBean.ItemsBean.ChildBean();
                childBean.setDesc("车辆已拍照");
                // -100 makes the photo row hide its tips and every countdown view and cancel the
                // timer.
                childBean.setRemainingTime(-100);
                items.get(i).setChild(childBean);
            }
            if (items.get(i).isPass()) {

            } else {
                // A failing item is forced to pass; its status text is replaced only for the six
                // codes below, so any other code keeps its old text next to a green check.
                items.get(i).setPass(true);
                switch (items.get(i).getCode()) {
                    case "gear":
                        items.get(i).setStatusDesc("档位在 N 档");
                        break;
                    case "light":
                        items.get(i).setStatusDesc("车灯已关");
                        break;
                    case "handBreak":
                        items.get(i).setStatusDesc("手刹已拉起");
                        break;
                    case "retLocation":
                        items.get(i).setStatusDesc("车辆在还车站点范围");
                        break;
                    case "door":
                        items.get(i).setStatusDesc("车门已锁定");
                        break;
                    case "acc":
                        items.get(i).setStatusDesc("车辆已熄火");
                        break;
                }
            }
        }

        notifyDataSetChanged();

    }

    /**
     * Same as markPhotoReported except the child's remaining time comes from the proceeding
     * order's report expiry, so the photo row starts a live countdown instead of a stopped one;
     * getProceedingOrder and getReportInfo must both return objects here.
     */
    public void markPhotoTakenFromReport() {

        if (items == null || items.size() == 0) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCode().equals("vehicleRetImgReport")) {

                items.get(i).setStatusDesc("还车已报备");
                items.get(i).setPass(true);
                CheckReturnCarConditionRespose.BodyBean.ItemsBean.ChildBean childBean = new CheckReturnCarConditionRespose.BodyBean.ItemsBean.ChildBean();
                childBean.setDesc("车辆已拍照");
                childBean.setRemainingTime(BusinessUtils.getProceedingOrder().getReportInfo().getReportExpiredTime());
                items.get(i).setChild(childBean);

                notifyItemChanged(i);
                break;
            }
        }


    }

    /**
     * Reverses the photo-report pass: the item fails and gets a child whose only field set is the
     * re-take message, so the row shows the take-photo button with that message as its tip and
     * hides the countdown views.
     */
    public void markPhotoExpired() {

        if (items == null || items.size() == 0) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCode().equals("vehicleRetImgReport")) {

                items.get(i).setStatusDesc("还车未报备");
                items.get(i).setPass(false);
                CheckReturnCarConditionRespose.BodyBean.ItemsBean.ChildBean childBean = new CheckReturnCarConditionRespose.BodyBean.ItemsBean.ChildBean();
                childBean.setDesc("照片已过期，请重新拍照");
                items.get(i).setChild(childBean);
                notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * Marks the door item passed, which hides the lock button and shows the green check on the
     * redraw of that row alone.
     */
    public void lockDoor() {
        if (items == null || items.size() == 0) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getCode().equals("door")) {

                items.get(i).setStatusDesc("车门已锁定");
                items.get(i).setPass(true);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Can be replaced or cleared at any time; callbacks read the field when they fire.
     */
    public void setListener(CheckListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // getItemViewType only ever returns these five values, so the trailing null is not reached
        // through RecyclerView; each layout is inflated against parent without attaching, leaving
        // attachment to RecyclerView.
        switch (viewType) {
            case TYPE_LOCATION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_location, parent, false);
                return new LocationViewHolder(view);
            case TYPE_NORMAL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_normal, parent, false);
                return new NormalViewHolder(view);
            case TYPE_PHOTO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_photo, parent, false);
                return new PhotoViewHolder(view);
            case TYPE_DOOR:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_door, parent, false);
                return new DoorViewHolder(view);
            case TYPE_GEAR:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_gear, parent, false);
                return new GearViewHolder(view);
        }
        return null;
    }

    /**
     * Replaces the rows' contents without any notify call, so the caller must notify the adapter
     * afterwards for the list to redraw; a null argument throws.
     */
    public void setItems(List<CheckReturnCarConditionRespose.BodyBean.ItemsBean> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Row holder for the retLocation item; ButterKnife.bind fills the annotated fields by id from
     * itemView, throwing if one is missing.
     */
    class LocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check_location)
        ImageView mIvCheckLocation;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_station_name)
        TextView mTvStationName;
        @BindView(R.id.iv_redstation)
        ImageView mIvRedstation;
        @BindView(R.id.tv_return_car_money)
        TextView tvReturnCarMoney;

        public LocationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row holder for the photo-report item; mSupperLoopTextView carries the countdown, and its
     * getRemineTime is read again on each rebind.
     */
    class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check_photo)
        ImageView mIvCheckPhoto;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_photo)
        TextView mTvPhoto;
        @BindView(R.id.tv_photo_tips)
        TextView mTvPhotoTips;
        @BindView(R.id.tv_photo_time)
        SupperLoopTextView mSupperLoopTextView;

        @BindView(R.id.tv_photo_time1)
        TextView mTvPhotoTime;
        @BindView(R.id.tv_photo_pre)
        TextView mTvPhotoPre;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for every code without a dedicated layout, such as light, handBreak or acc.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        ImageView mIvCheck;
        @BindView(R.id.tv_check)
        TextView mTvCheck;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the gear item; tvTips is the hint shown only while the check fails.
     */
    class GearViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        ImageView mIvCheck;
        @BindView(R.id.tv_check)
        TextView mTvCheck;
        @BindView(R.id.tv_tips)
        TextView tvTips;

        public GearViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the door item; tvLockDoor is the lock button shown only while the check fails.
     */
    class DoorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        ImageView mIvCheck;
        @BindView(R.id.tv_check)
        TextView mTvCheck;
        @BindView(R.id.tv_lock_door)
        TextView tvLockDoor;

        public DoorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Like isAllPass but ignores every item whose code equals name, e.g. with name
     * vehicleRetImgReport and only the photo item failing, the result is true; name must be
     * non-null, and an empty list gives true.
     */
    public boolean isAllPassExcept(String name) {
        boolean fin = true;
        for (CheckReturnCarConditionRespose.BodyBean.ItemsBean itemsBean : items) {
            if (!name.equals(itemsBean.getCode()) && !itemsBean.isPass()) {
                fin = false;
                break;
            }
        }

        return fin;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // child may be null for some items, but the location and passed-photo branches read it
        // without a check, so those items must carry one.
        CheckReturnCarConditionRespose.BodyBean.ItemsBean item = items.get(position);
        CheckReturnCarConditionRespose.BodyBean.ItemsBean.ChildBean child = item.getChild();
        LogUtils.d("zmindfasdf..........", ".....onBindViewHolder....");
        switch (getItemViewType(position)) {
            // Both listener calls below run on every bind of this row, including rebinds after
            // scrolling or any notify, so the listener must tolerate repeated calls.
            case TYPE_LOCATION:
                if (item.isPass()) {
                    ((LocationViewHolder) holder).mIvCheckLocation.setImageResource(R.drawable.checked_green_hollow);
                } else {
                    ((LocationViewHolder) holder).mIvCheckLocation.setImageResource(R.drawable.check_error);
                    if (listener != null) {
                        listener.onLocationInvalid();
                    }
                }

                ((LocationViewHolder) holder).mTvContent.setText(item.getStatusDesc());
                ((LocationViewHolder) holder).mTvStationName.setText(child.getDesc());
                if (listener != null) {
                    listener.onStationLoaded(child.getStationId());
                }

                // The red-station marker needs a non-null type as well as isRed; otherwise it is
                // removed from layout with GONE.
                if (child.getType() != null && child.isRed()) {
                    ((LocationViewHolder) holder).mIvRedstation.setVisibility(View.VISIBLE);
                } else {
                    ((LocationViewHolder) holder).mIvRedstation.setVisibility(View.GONE);
                }

                ((LocationViewHolder) holder).mIvRedstation.setOnClickListener(new View.OnClickListener() {
                    // The click listener is reset on every bind, so a recycled holder reports the
                    // station id of the child it currently shows.
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onStationClick(child.getStationId());
                        }
                    }
                });


                //还车费用显示
                double fee = child.getStationFeeRet();
                // Exactly zero shows the free text; any other value, negative included, is
                // formatted, e.g. 5.0 shows the fee text built from formatAmount(5.0) in brackets.
                if (fee != 0d)
                    ((LocationViewHolder) holder).tvReturnCarMoney.setText("(" + "还车服务费：¥ " + BusinessUtils.formatAmount(fee) + ")");
                else
                    ((LocationViewHolder) holder).tvReturnCarMoney.setText("(" + "还车服务费：免费" + ")");


                break;
            // Used by every code outside the four dedicated ones, so it only sets the icon and the
            // status text.
            case TYPE_NORMAL:
                if (item.isPass()) {
                    ((NormalViewHolder) holder).mIvCheck.setImageResource(R.drawable.checked_green_hollow);
                } else {
                    ((NormalViewHolder) holder).mIvCheck.setImageResource(R.drawable.check_error);
                }

                ((NormalViewHolder) holder).mTvCheck.setText(item.getStatusDesc());
                break;
            // The status text is set before branching, so it shows in both pass and fail states.
            case TYPE_PHOTO:
                ((PhotoViewHolder) holder).mTvContent.setText(item.getStatusDesc());
                if (item.isPass()) {
                    ((PhotoViewHolder) holder).mIvCheckPhoto.setImageResource(R.drawable.checked_green_hollow);
                    ((PhotoViewHolder) holder).mTvPhoto.setVisibility(View.INVISIBLE);
                    // Two sentinel remaining times pick the passed layout: -100 from
                    // refreshStatusDesc hides tips and all countdown views, -200 from
                    // markPhotoReported shows the time label and cancels the timer while leaving
                    // the other views as they were; any other value runs a countdown.
                    if (child.getRemainingTime() == -100) {
                        ((PhotoViewHolder) holder).mTvPhotoTips.setVisibility(View.INVISIBLE);

                        ((PhotoViewHolder) holder).mSupperLoopTextView.cancelTimer();
                        ((PhotoViewHolder) holder).mSupperLoopTextView.setVisibility(View.INVISIBLE);
                        ((PhotoViewHolder) holder).mTvPhotoTime.setVisibility(View.INVISIBLE);
                        ((PhotoViewHolder) holder).mTvPhotoPre.setVisibility(View.INVISIBLE);


                    } else if (child.getRemainingTime() == -200) {

                        ((PhotoViewHolder) holder).mTvPhotoTime.setVisibility(View.VISIBLE);
                        ((PhotoViewHolder) holder).mSupperLoopTextView.cancelTimer();

                    } else {
                        ((PhotoViewHolder) holder).mTvPhotoTips.setVisibility(View.VISIBLE);
                        ((PhotoViewHolder) holder).mTvPhotoTips.setText(child.getDesc());

                        ((PhotoViewHolder) holder).mSupperLoopTextView.setVisibility(View.VISIBLE);

                        // A positive remaining time already on the view wins over the child's
                        // value, so a rebind continues the countdown rather than restarting it;
                        // e.g. a view reporting 30 is set to 30 even if the child holds a larger
                        // start value.
                        int remineTime = ((PhotoViewHolder) holder).mSupperLoopTextView.getRemineTime();
                        if (remineTime > 0) {
                            ((PhotoViewHolder) holder).mSupperLoopTextView.setTotalTime(remineTime);
                        } else {
                            ((PhotoViewHolder) holder).mSupperLoopTextView.setTotalTime(child.getRemainingTime());
                        }

                        ((PhotoViewHolder) holder).mSupperLoopTextView.setOnTimeCountListener(new SupperLoopTextView.OnTimeCountListener() {
                            // When the countdown ends, onPhotoTimeout is posted half a second
                            // later through the adapter's handler rather than called inline.
                            @Override
                            public void finish() {
                                if (listener != null) {
                                    handler.postDelayed(() -> listener.onPhotoTimeout(), 500);
                                }
                            }
                        });

                        ((PhotoViewHolder) holder).mTvPhotoTime.setVisibility(View.VISIBLE);
                        ((PhotoViewHolder) holder).mTvPhotoPre.setVisibility(View.VISIBLE);

                    }

                } else {
                    ((PhotoViewHolder) holder).mIvCheckPhoto.setImageResource(R.drawable.check_error);
                    ((PhotoViewHolder) holder).mTvPhoto.setVisibility(View.VISIBLE);
                    ((PhotoViewHolder) holder).mTvPhoto.setText("  去拍照  ");
                    // With a non-empty child message the tip shows it, e.g. the re-take text set
                    // by markPhotoExpired; without a child or message the tip is hidden too.
                    if (child != null && !TextUtils.isEmpty(child.getDesc())) {
                        //不为空
                        ((PhotoViewHolder) holder).mSupperLoopTextView.setVisibility(View.INVISIBLE);

                        ((PhotoViewHolder) holder).mTvPhotoTime.setVisibility(View.INVISIBLE);
                        ((PhotoViewHolder) holder).mTvPhotoPre.setVisibility(View.INVISIBLE);

                        ((PhotoViewHolder) holder).mTvPhotoTips.setVisibility(View.VISIBLE);
                        ((PhotoViewHolder) holder).mTvPhotoTips.setText(child.getDesc());

                    } else {
                        //为空
                        ((PhotoViewHolder) holder).mSupperLoopTextView.setVisibility(View.INVISIBLE);

                        ((PhotoViewHolder) holder).mTvPhotoTime.setVisibility(View.INVISIBLE);
                        ((PhotoViewHolder) holder).mTvPhotoPre.setVisibility(View.INVISIBLE);

                        ((PhotoViewHolder) holder).mTvPhotoTips.setVisibility(View.INVISIBLE);
                    }

                    ((PhotoViewHolder) holder).mTvPhoto.setOnClickListener(new View.OnClickListener() {
                        // Only the failing branch installs this click; in the passed state the
                        // button is invisible.
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onPhotoClick();
                            }
                        }
                    });
                }
                break;
            // The lock button shows only while the door check fails; its click listener is set in
            // both states.
            case TYPE_DOOR:
                ((DoorViewHolder) holder).mTvCheck.setText(item.getStatusDesc());
                if (item.isPass()) {
                    ((DoorViewHolder) holder).mIvCheck.setImageResource(R.drawable.checked_green_hollow);
                    ((DoorViewHolder) holder).tvLockDoor.setVisibility(View.GONE);

                } else {
                    ((DoorViewHolder) holder).mIvCheck.setImageResource(R.drawable.check_error);
                    ((DoorViewHolder) holder).tvLockDoor.setVisibility(View.VISIBLE);

                }

                ((DoorViewHolder) holder).tvLockDoor.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onLockDoorClick();
                    }
                });

                break;
            // Gear rows only toggle the tips view with the pass state; no click is wired here.
            case TYPE_GEAR:
                ((GearViewHolder) holder).mTvCheck.setText(item.getStatusDesc());
                if (item.isPass()) {
                    ((GearViewHolder) holder).mIvCheck.setImageResource(R.drawable.checked_green_hollow);
                    ((GearViewHolder) holder).tvTips.setVisibility(View.GONE);
                } else {
                    ((GearViewHolder) holder).mIvCheck.setImageResource(R.drawable.check_error);
                    ((GearViewHolder) holder).tvTips.setVisibility(View.VISIBLE);
                }
                break;
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Codes are first mapped to an intermediate number, then shifted to the real type:
        // retLocation gives 0 then LOCATION, vehicleRetImgReport 1 then PHOTO, door 2 then DOOR,
        // gear 3 then GEAR; any other code stays -1 and falls to NORMAL.
        int viewType = -1;
        // The code must be non-null, since a switch on a null String throws NullPointerException.
        switch (items.get(position).getCode()) {
            case "retLocation":
                viewType = TYPE_LOCATION;
                break;
            case "vehicleRetImgReport":
                viewType = TYPE_NORMAL;
                break;
            case "door":
                viewType = TYPE_PHOTO;
                break;
            case "gear":
                viewType = TYPE_DOOR;
                break;

        }

        switch (viewType) {
            case TYPE_LOCATION:
                return TYPE_LOCATION;
            case TYPE_NORMAL:
                return TYPE_PHOTO;
            case TYPE_PHOTO:
                return TYPE_DOOR;
            case TYPE_DOOR:
                return TYPE_GEAR;

            default:
                return TYPE_NORMAL;
        }

    }

    /**
     * Events raised by the rows: station icon clicks, photo and lock button clicks, station load
     * and invalid location on each location bind, and the delayed photo timeout.
     */
    public interface CheckListener {
        void onStationClick(int stationId);

        void onPhotoClick();

        void onCheckFinished();


        void onStationLoaded(int stationId);

        void onPhotoTimeout();

        void onLocationInvalid();

        void onLockDoorClick();
    }
}
