/*
 * Adds a step counter sensor and a step detector sensor to the shadow SensorManager, feeds
 * StepCounter events and checks the saved total and the detection count. It then opens the home
 * screen with consent given and taps open in the OpenSportDialog. It also answers the system
 * prompt for BODY_SENSORS with a grant. Finally it polls vipAccountInfo at the server until the
 * 1234 steps saved earlier show up. tearDown closes the home screens after each test.
 */
package com.pridatra.usecar.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.pridatra.standin.StandInServer;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestLogin;
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.home.HomeUi;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.dialog.OpenSportDialog;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The step sensors feed the stored step total; a user who turns step counting on at the home has it uploaded. */
@RunWith(RobolectricTestRunner.class)
public class StepCounterTest {

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @After
    public void tearDown() {
        HomeUi.closeAll();
    }

    @Test
    public void countedStepsReachTheServerOnceTheUserTurnsCountingOn() throws Exception {
        StandInServer server = TestServer.get();
        UserBean user = TestLogin.login(server, "13800000701");
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sm);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        Sensor detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        shadow.addSensor(counter);
        shadow.addSensor(detector);
        // StepCounter is fetched through getInstance; stopping the existing instance first means
        // start() below begins with the sensors just added.
        StepCounter.getInstance(app).stop();
        StepCounter stepCounter = StepCounter.getInstance(app);
        stepCounter.start();

        // A counter event carries the running total, here 1234.
        shadow.sendSensorEventToListeners(event(counter, 1234f));
        // Each detector event with value 1 counts once and the one with value 0 does not, which
        // gives the 2 detections asserted below.
        shadow.sendSensorEventToListeners(event(detector, 1f));
        shadow.sendSensorEventToListeners(event(detector, 1f));
        shadow.sendSensorEventToListeners(event(detector, 0f));

        // The total is stored as the string form of the float, so 1234f reads back as "1234.0".
        assertEquals("1234.0", SharedPreferencesUtils.getInstance().getString(StepCounter.STEP_COUNT_KEY, ""));
        assertEquals(1234f, stepCounter.getSavedSteps(), 0f);
        assertEquals(2f, stepCounter.getStepDetections(), 0f);
        stepCounter.stop();

        // the home asks to turn step counting on; the user opens it and grants the sensor permission
        HomeUi.consented();
        MainActivity main = HomeUi.open(MainActivity.class, null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof OpenSportDialog);
        ask.findViewById(R.id.tv_open).performClick();
        String names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
        // Earlier permission requests of the home screen are still queued, so started activities
        // are skipped until one names BODY_SENSORS.
        Intent prompt;   // the system's permission prompt (the home asked for location and storage before)
        do {
            prompt = shadowOf(main).getNextStartedActivityForResult().intent;
        } while (!Arrays.asList(prompt.getStringArrayExtra(names)).contains(Manifest.permission.BODY_SENSORS));
        // The permission is granted on the application shadow before the result is delivered, so a
        // check made while handling the result finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.BODY_SENSORS);
        // The result mirrors the system prompt's reply: the requested names and a single granted
        // code.
        shadowOf(main).receiveResult(prompt, Activity.RESULT_OK, new Intent().putExtra(names, prompt.getStringArrayExtra(names))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        String vip = "{\"sessionkey\":\"" + user.getSessionkey() + "\"}";
        // Polls the server for up to 5000 ms until stepNum equals 1234, the total that the sensor
        // part of this test left in storage.
        HomeUi.waitUntil(() -> TestLogin.call(server, "vipAccountInfo", vip).getAsJsonObject("body").get("stepNum").getAsInt() == 1234, 5000);
    }

    /**
     * Wraps one float as the single value of a sensor event for the given sensor.
     */
    private static SensorEvent event(Sensor sensor, float value) {
        return SensorEventBuilder.newBuilder(sensor, new float[]{value}).build();
    }
}
