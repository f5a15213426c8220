/*
 * Shows one station's name and its vehicles as a vertical list, built from a StationDetailsBean
 * passed in as a parcelable intent extra. Setup happens in a(Bundle): it reads the extra, sets the
 * title, configures the RecyclerView, copies the station's vehicles into vehicleList and hands
 * that list to a StationDetailAdapter. The mTitle and rv fields and the back-click handler are
 * wired up by ControlCarDetailActivity_ViewBinding.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.k;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.SpaceDecoration;
import com.pridatra.usecar.mvp.model.entity.StationDetailsBean;
import com.pridatra.usecar.mvp.model.entity.VehicleListBean;
import com.pridatra.usecar.mvp.ui.adapter.StationDetailAdapter;

import java.util.ArrayList;

public class ControlCarDetailActivity extends BaseActivity {
    private StationDetailsBean stationDetails;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.rv)
    RecyclerView rv;

    private ArrayList<VehicleListBean> vehicleList = new ArrayList<>();

    // Sets up the screen from the station details passed in the intent.
    @Override
    public void a(Bundle savedInstanceState) {
        // The extra is read under the key "car_details", so the caller must put the bean under
        // exactly that key.
        stationDetails = (StationDetailsBean) getIntent().getExtras().getParcelable("car_details");

        // Without station details the screen stops here, leaving the title unset and the list with
        // no adapter.
        if (stationDetails == null) {
            return;
        }

        mTitle.setText(stationDetails.getStationName());

        SpaceDecoration itemDecoration = new SpaceDecoration(k.a(this, 10.0F));
        itemDecoration.setIncludeEdge(false);
        itemDecoration.setIncludeStart(false);

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.addItemDecoration(itemDecoration);

        // Each vehicle is copied into this activity's own list, and the adapter is given that list
        // rather than the bean's.
        for (VehicleListBean avi : stationDetails.getVehicleList()) {
            vehicleList.add(avi);
        }

        StationDetailAdapter adapter = new StationDetailAdapter(this, true, vehicleList);
        rv.setAdapter(adapter);
    }

    /**
     * The view with id back closes this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void a(a_2 appComponent) {

    }

    @Override
    public void b(Bundle savedInstanceState) {

    }

    // Layout resource of this screen.
    @Override
    public int c0() {
        // The method c0 supplies this layout id.
        return R.layout.activity_caontrol_car_detail;
    }
}
