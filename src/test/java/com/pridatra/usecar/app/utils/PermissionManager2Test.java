/*
 * Asks for the camera permission through PermissionHelper, taps the right button of the rationale
 * fragment and checks that the request goes to utilcode's UtilsTransActivity. The package manager
 * must be able to resolve that activity. PermissionManager2.showPermissionDialog then shows the
 * denied explanation under the tag PermissionManagers. Its right button starts the system's app
 * details settings for this package.
 */
package com.pridatra.usecar.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.pridatra.usecar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** "去授权" of a permission's rationale asks the system through utilcode's screen; a denied permission is explained, and "去设置" opens this app's settings page. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManager2Test {

    @Test
    public void permissionPromptsAskTheSystemAndLeadToAppSettings() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PermissionHelper.requestCameraPermission(activity, new PermissionHelper.PermissionRequestListener() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(boolean loggable) {
            }
        });
        // Runs the pending fragment commit, so the rationale dialog exists before it is looked up.
        ShadowLooper.idleMainLooper();
        // The rationale is taken as the first fragment of this newly built activity.
        DialogFragment rationale = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        rationale.getDialog().getWindow().getDecorView().findViewById(R.id.prompt_tv_rigftbtn).performClick();
        ShadowLooper.idleMainLooper();
        // The request is started from the application, so it is read from the application's shadow
        // rather than the activity's.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UtilsTransActivity.class.getName(), ask.getComponent().getClassName());
        PackageManager pm = activity.getPackageManager();
        // resolveActivity confirms that UtilsTransActivity is declared in the manifest, so the
        // intent resolves to it.
        assertEquals(UtilsTransActivity.class.getName(), pm.resolveActivity(ask, 0).activityInfo.name);

        PermissionManager2.showPermissionDialog(activity, "相机");
        ShadowLooper.idleMainLooper();
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PermissionManagers");
        View root = prompt.getDialog().getWindow().getDecorView();
        assertTrue(((TextView) root.findViewById(R.id.prompt_tv_content)).getText().toString().contains("相机权限"));

        root.findViewById(R.id.prompt_tv_rigftbtn).performClick();
        // The settings start comes from the activity, so this one is read from the activity's
        // shadow.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
