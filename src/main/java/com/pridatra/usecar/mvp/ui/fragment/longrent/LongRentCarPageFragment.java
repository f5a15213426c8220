/*
 * Injects the long-rent page's dependencies and builds its view. The injection method builds
 * LongRentCarPageComponent from the given app component and a module wrapping this fragment, then
 * injects into this fragment. The view method inflates fragment_long_rent_car_page and makes its
 * subscribe button start LongCarGuideTempActivity.
 */
package com.pridatra.usecar.mvp.ui.fragment.longrent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.contract.PlaceholderContract;
import com.pridatra.usecar.di.LongRentCarPageComponent;
import com.pridatra.usecar.di.module.LongRentCarPageModule;
import com.pridatra.usecar.mvp.ui.fragment.managed.ArmsFragment;
import com.pridatra.usecar.mvp.ui.temp.LongCarGuideTempActivity;

/**
 * The long-rent car page of the long-rent tab; its subscribe entry opens the long-rent guide,
 * which offers the city's monthly price and the subscription web page.
 */
public class LongRentCarPageFragment extends ArmsFragment implements PlaceholderContract.View2 {

    @Override
    public void a(@NonNull a_2 appComponent) {
        LongRentCarPageComponent.builder()
                .setModule(new LongRentCarPageModule(this))
                .setAppComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_long_rent_car_page, container, false);
        // getActivity() is read when the button is tapped, not when the view is inflated.
        view.findViewById(R.id.btn_long_rent_subscribe).setOnClickListener(v -> LongCarGuideTempActivity.Companion.start(getActivity()));
        return view;
    }
}
