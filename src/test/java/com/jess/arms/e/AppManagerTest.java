/*
 * Registers three activities in order with a c_2 instance, posts a Message with what = 4 on the
 * default EventBus under c_2.APPMANAGER_MESSAGE, and runs the main looper. The assertions pass
 * only if the two most recently added activities are finishing and the first one is not.
 */
package com.jess.arms.e;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

/** A screen that accepts a photo posts what = 4 under "appmanager_message" (ShowPicActivity). */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Test
    public void acceptedPhotoClosesPreviewAndCameraOnly() {
        c_2 manager = new c_2(RuntimeEnvironment.getApplication());
        Activity report = Robolectric.buildActivity(Activity.class).create().get();
        Activity camera = Robolectric.buildActivity(Activity.class).create().get();
        Activity preview = Robolectric.buildActivity(Activity.class).create().get();
        // Order matters: report is added first and must survive, while the later two must close.
        manager.addActivity(report);
        manager.addActivity(camera);
        manager.addActivity(preview);
        Message message = Message.obtain();
        message.what = 4;

        EventBus.getDefault().post(message, c_2.APPMANAGER_MESSAGE);
        // Runs anything queued on the main looper so that finishing has happened before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertTrue(preview.isFinishing());
        assertTrue(camera.isFinishing());
        assertFalse(report.isFinishing());
        // The default EventBus is process-wide, so manager is unregistered here to keep it out of
        // later tests' posts.
        EventBus.getDefault().unregister(manager);
    }
}
