/*
 * Shows a PromptDialog fragment on a bare AppCompatActivity, reads its content text and right
 * button text, and taps the right button. The listener must then have been called once with
 * MODE_RIGHT_ONLY, and the fragment must no longer be added. A second test checks that LoadDialog
 * has its loading image and that startLoading and stopLoading show and hide it.
 */
package com.pridatra.usecar.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The prompt shows its texts and reports which button was tapped; the spinner dialog shows and hides. */
@RunWith(RobolectricTestRunner.class)
public class PromptDialogTest {

    @Test
    public void promptShowsTextsAndReportsTheTappedButton() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> clicks = new ArrayList<>();
        PromptDialog dialog = new PromptDialog().setTitle("权限申请").setContent("需要定位权限")
                .setButtonTexts("拒绝", "去设置").setOnPromptClickListener(clicks::add);
        dialog.show(activity.getSupportFragmentManager(), "prompt");
        // show commits the fragment transaction asynchronously; idling the main looper runs it, so
        // getDialog has a window to read.
        ShadowLooper.idleMainLooper();

        // The dialog's views live in its own window, not in the activity's view tree, so lookups
        // go through the dialog's decor view.
        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals("需要定位权限", ((TextView) root.findViewById(R.id.prompt_tv_content)).getText().toString());
        assertEquals("去设置", ((TextView) root.findViewById(R.id.prompt_tv_rigftbtn)).getText().toString());
        root.findViewById(R.id.prompt_tv_rigftbtn).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, clicks.size());
        // The right button reports MODE_RIGHT_ONLY to the listener.
        assertEquals(PromptDialog.MODE_RIGHT_ONLY, (int) clicks.get(0));
        // The tap dismisses the dialog, so after the looper has idled the fragment is gone from
        // the manager.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void loadDialogShowsWhileLoading() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadDialog dialog = new LoadDialog(activity, R.style.BaseDialogTheme);
        assertNotNull(dialog.findViewById(R.id.iv_loading));
        dialog.startLoading();
        assertTrue(dialog.isShowing());
        dialog.stopLoading();
        assertFalse(dialog.isShowing());
    }
}
