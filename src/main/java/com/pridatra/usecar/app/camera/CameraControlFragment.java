/*
 * Builds the capture screens' control bar in code: a white round shutter centred in the bar and a
 * close button at its left edge. bind must be called with the CameraFragment and the shutter
 * action before the shutter does anything. A shutter click runs the action only while that camera
 * fragment is added, and close finishes the hosting activity.
 */
package com.pridatra.usecar.app.camera;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The capture screens' control bar: a shutter button that runs the action bound to it, and a
 * close button that leaves the screen.
 */
public class CameraControlFragment extends Fragment {
    /**
     * Both fields stay null until bind is called.
     */
    private CameraFragment camera;
    private Runnable shutter;

    /** The shutter runs the given action (the caller takes the picture through the camera). */
    public void bind(CameraFragment camera, Runnable shutter) {
        this.camera = camera;
        this.shutter = shutter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Density converts the dp sizes below to pixels; at density 3 the 64 dp shutter is 192 px
        // and the close margin 72 px.
        float dp = inflater.getContext().getResources().getDisplayMetrics().density;
        FrameLayout bar = new FrameLayout(inflater.getContext());
        bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView shutterButton = new ImageView(inflater.getContext());
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.WHITE);
        shutterButton.setImageDrawable(round);
        shutterButton.setContentDescription("shutter");
        shutterButton.setOnClickListener(v -> {
            // Clicks before bind, or while the bound camera fragment is not added, are ignored.
            if (shutter != null && camera != null && camera.isAdded()) shutter.run();
        });
        bar.addView(shutterButton, new FrameLayout.LayoutParams((int) (64 * dp), (int) (64 * dp), Gravity.CENTER));

        ImageView close = new ImageView(inflater.getContext());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setContentDescription("close");
        close.setOnClickListener(v -> {
            // getActivity returns null once the fragment is detached, so close then does nothing.
            if (getActivity() != null) getActivity().finish();
        });
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams((int) (40 * dp), (int) (40 * dp), Gravity.CENTER_VERTICAL | Gravity.START);
        closeParams.leftMargin = (int) (24 * dp);
        bar.addView(close, closeParams);
        return bar;
    }
}
