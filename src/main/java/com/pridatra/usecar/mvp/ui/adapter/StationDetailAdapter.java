/*
 * Shows the vehicles of one station as rows, filling each row from a VehicleListBean: licence,
 * range in km, type name and image, price, red-packet marker, seat count and battery level. Unless
 * the adapter was built read-only, tapping a row first reports the position to an optional
 * listener. It then opens CarDetailsActivity with the extras given through setExtras, plus the
 * tapped car's id and the whole vehicle list. The adapter keeps the list passed to the constructor
 * by reference, and getItemCount reads its size directly.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.ServerConfig;
import com.pridatra.usecar.app.click.DebouncedClickListener;
import com.pridatra.usecar.app.utils.BatteryUtils;
import com.pridatra.usecar.app.utils.NumberFormatUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.model.entity.VehicleListBean;
import com.pridatra.usecar.mvp.ui.main.CarDetailsActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;

import java.util.ArrayList;

public class StationDetailAdapter extends RecyclerView.Adapter<StationDetailAdapter.CarViewHolder> {

    /**
     * Used as the context for inflating rows, for Glide loads and for starting activities.
     */
    private Activity    activity;
    private OnItemClickListener onItemClickListener;
    private ArrayList<VehicleListBean>    vehicles;
    /**
     * Bundle merged into each CarDetailsActivity launch; it is supplied through setExtras, not the
     * constructor.
     */
    private Bundle        extras;//从上一级页面带进来的数据
    /**
     * Fixed at construction; when true, rows hide the tap indicator and get no click listener.
     */
    private boolean       isReadOnly;
    private int
                     pendingPosition;

    public StationDetailAdapter(Activity activity, boolean isReadOnly, ArrayList<VehicleListBean> vehicles) {
        this.activity = activity;
        this.vehicles = vehicles;
        this.isReadOnly = isReadOnly;
    }

    /**
     * Writes the chosen vehicle's fields under fixed preference keys, all as strings except
     * car_soc, which is stored as an int percentage (a soc of 0.75 becomes 75).
     */
    private void saveCarToPrefs(int clickCarPosition) {
        VehicleListBean vehicle = vehicles.get(clickCarPosition);
        int soc = (int) (vehicle.getSoc() * 100.0);
        SharedPreferencesUtils.getInstance().put("car_liscense", vehicle.getLicense());
        SharedPreferencesUtils.getInstance().put("car_range", String.valueOf(vehicle.getRange()));
        SharedPreferencesUtils.getInstance().put("car_id", String.valueOf(vehicle.getVehicleId()));
        SharedPreferencesUtils.getInstance().put("car_soc", soc);
        SharedPreferencesUtils.getInstance().put("car_type", String.valueOf(vehicle.getVehicleTypeId()));
        SharedPreferencesUtils.getInstance().put("car_isredvehicle", String.valueOf(vehicle.getIsRedVehicle()));//1:有红包   0，没有
    }

    @Override
    public void onBindViewHolder(@NonNull final CarViewHolder holder, final int position) {
        VehicleListBean vehicle = vehicles.get(position);
        holder.mTvText.setText(vehicle.getLicense());
        // The range text is the formatted number with Km appended directly, with no space between.
        String mileage = NumberFormatUtils.formatMileage(vehicle.getRange());
        String mileEnd = "Km";
        String mStrRanger = mileage + mileEnd;
        holder.mIvMileage.setText(mStrRanger);
        holder.mTvCarType.setText(vehicle.getVehicleType());
        // The same drawable is used while loading and on failure, so a recycled holder shows it
        // instead of the last vehicle's image until the new one arrives.
        Glide.with(activity).load(vehicle.getImgURL())
                .placeholder(R.drawable.choose_d)
                .error(R.drawable.choose_d)
                .into(holder.mIvCarType);
        // The activity price is shown when it is positive, otherwise the original price, and in
        // both cases only the leading number is enlarged. Its string form matches the one
        // concatenated into the text, so for a price of 2.5 the text starts with "2.5" and the
        // span covers characters 0 to 3, leaving the unit suffix at normal size.
        if (vehicle.getActivityUnitPrice()>0) {
            String actusl = vehicle.getActivityUnitPrice() + vehicle.getActivityPriceUnitCN();
            int spanEnd = String.valueOf(vehicle.getActivityUnitPrice()).length();
            SpannableString sp = new SpannableString(actusl);
            RelativeSizeSpan rsp = new RelativeSizeSpan(1.27f);//设置相对大小
            sp.setSpan(rsp, 0, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);//设置要改变字体大小的文字区域
            holder.mTvPriceOld.setText(sp);
        }else {
            String actusl = vehicle.getOriginalUnitPrice() + vehicle.getOriginalPriceUnitCN();
            int spanEnd = String.valueOf(vehicle.getOriginalUnitPrice()).length();
            SpannableString sp = new SpannableString(actusl);
            RelativeSizeSpan rsp = new RelativeSizeSpan(1.27f);//设置相对大小
            sp.setSpan(rsp, 0, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);//设置要改变字体大小的文字区域
            holder.mTvPriceOld.setText(sp);

        }
        // Only red-packet vehicles get a listener; other rows hide the icon with GONE, so a
        // listener left on a recycled holder cannot be tapped.
        if (vehicle.getIsRedVehicle() == 1) {
            //是否有红包  0：没有红包  1：有红包
            final int vehicleId = vehicle.getVehicleId();//车辆id
            holder.mIvCarRed.setVisibility(View.VISIBLE);
            holder.mIvCarRed.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onValidClick(View v) {
                    Intent carRed = new Intent(activity, WebsActivity.class);
                    Bundle extras = new Bundle();
                    // The web page gets the vehicle id and type=vehicle as query parameters after
                    // the activity base URL.
                    extras.putString("help_url", ServerConfig.getActivityBaseUrl() + "redPacket/carDetail.html?vehicleId=" + String.valueOf(vehicleId)+"&type="+"vehicle");
                    carRed.putExtras(extras);
                    activity.startActivity(carRed);
                }
            });
        } else {
            holder.mIvCarRed.setVisibility(View.GONE);
        }
        if (vehicle.getVehicleSeats() > 0) {
            holder.mTvCarSit.setVisibility(View.VISIBLE);
            // The seat count is followed by 座, so 5 gives "5座"; zero or a negative count hides the
            // label.
            holder.mTvCarSit.setText(String.format("%s座", vehicle.getVehicleSeats()));
        } else {
            holder.mTvCarSit.setVisibility(View.GONE);
        }
        // The cast truncates, so a state of charge of 0.756 gives icon level 75, while the text is
        // formatted from the unscaled value.
        int battery = (int) (vehicle.getSoc() * 100.0);
        BatteryUtils.setBatteryIcon(holder.mIvBattery, battery);
        holder.mTvBattery.setText(NumberFormatUtils.formatPercent(vehicle.getSoc()));


        // isReadOnly never changes after construction, so no holder of a read-only adapter ever
        // carries a click listener.
        if (isReadOnly) {
            holder.mIvClick.setVisibility(View.GONE);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional and is notified before the activity starts.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                    // Uses the position captured when the row was bound, not the holder's current
                    // adapter position.
                    final int vehicleId = vehicles.get(position).getVehicleId();


                    Intent i = new Intent(activity, CarDetailsActivity.class);
                    Bundle bundle = new Bundle();

                    // car_id and car_data are put after the caller's extras, so they override any
                    // entries with the same names.
                    bundle.putAll(extras);
                    bundle.putInt("car_id", vehicleId);
                    bundle.putParcelableArrayList("car_data",vehicles);
                    i.putExtras(bundle);
                    activity.startActivity(i);
                }
            });
        }


    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Passing parent with attachToRoot false keeps the layout's own size parameters;
        // RecyclerView attaches the view itself.
        return new CarViewHolder(inflater.inflate(R.layout.item_station_detail, parent, false));
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * Its fields are filled in the constructor by ButterKnife.bind, which uses the generated
     * StationDetailAdapter$CarViewHolder_ViewBinding.
     */
    static class CarViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_battery)
        ImageView mIvBattery;
        @BindView(R.id.tv_battery)
        TextView mTvBattery;
        @BindView(R.id.iv_mileage)
        TextView mIvMileage;
        @BindView(R.id.iv_car_red)
        ImageView mIvCarRed;
        @BindView(R.id.tv_car_sit)
        TextView mTvCarSit;
        @BindView(R.id.tv_car_type)
        TextView mTvCarType;
        @BindView(R.id.iv_carType)
        ImageView mIvCarType;
        @BindView(R.id.iv_click)
        ImageView mIvClick;
        @BindView(R.id.tv_text)
        TextView  mTvText;
        @BindView(R.id.tv_price_old)
        TextView mTvPriceOld;


        CarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
