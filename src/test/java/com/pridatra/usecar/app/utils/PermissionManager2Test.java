package com.pridatra.usecar.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.pridatra.usecar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A denied permission is explained, and "去设置" opens this app's settings page. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManager2Test {

    @Test
    public void deniedPermissionPromptLeadsToAppSettings() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PermissionManager2.showPermissionDialog(activity, "相机");
        ShadowLooper.idleMainLooper();
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        View root = prompt.getDialog().getWindow().getDecorView();
        assertTrue(((TextView) root.findViewById(R.id.prompt_tv_content)).getText().toString().contains("相机权限"));

        root.findViewById(R.id.prompt_tv_rigftbtn).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
