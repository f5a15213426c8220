package com.pridatra.usecar.scratch;

// THROWAWAY (helper "visual"): renders screens to /tmp/visual; delete when done.
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.pridatra.usecar.R;
import com.pridatra.usecar.TestServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class VisualScratch {
    static File dir = new File("/tmp/visual");

    @BeforeClass
    public static void startServer() { TestServer.get(); }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            shot("consent", consent.getWindow().getDecorView(), false);
            shot("splash1", splash.getWindow().getDecorView(), true);
            consent.findViewById(R.id.tv_ok).performClick();
            ShadowLooper.idleMainLooper();
        }
        ViewPager guide = splash.findViewById(R.id.guide_viewPager);
        if (guide != null) {
            for (int i = 0; i < guide.getAdapter().getCount(); i++) {
                guide.setCurrentItem(i, false);
                ShadowLooper.idleMainLooper();
                shot("guide" + i, splash.getWindow().getDecorView(), true);
            }
            guide.getChildAt(guide.getChildCount() - 1).performClick();
        }
        Activity home = next(splash);
        waitFor(5000);
        shot("home1", home.getWindow().getDecorView(), true);
        home.finish();
        splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper();
        shot("splash2", splash.getWindow().getDecorView(), true);
        home = next(splash);
        waitFor(5000);
        shot("home", home.getWindow().getDecorView(), true);
        String extra = System.getProperty("vis.extra", "");
        if (extra.contains("drawer")) {
            ((androidx.drawerlayout.widget.DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(android.view.Gravity.START, false);
            waitFor(500);
            shot("drawer", home.getWindow().getDecorView(), true);
            ((androidx.drawerlayout.widget.DrawerLayout) home.findViewById(R.id.drawer_layout)).closeDrawers();
            waitFor(500);
        }
        if (extra.contains("station")) {
            View v = home.findViewById(R.id.fl_button_content);
            shot("station", home.getWindow().getDecorView(), true);
        }
    }

    static Activity next(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    public static void waitFor(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    public static void shot(String name, View root, boolean full) throws Exception {
        dir.mkdirs();
        int w = full ? 1080 : root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = full ? 1920 : root.getHeight() > 0 ? root.getHeight() : 1920;
        if (full) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintStream p = new PrintStream(new File(dir, name + ".txt"), "UTF-8")) {
            dump(p, root, "");
        }
    }

    static void dump(PrintStream p, View v, String ind) {
        StringBuilder sb = new StringBuilder(ind).append(v.getClass().getSimpleName());
        if (v.getId() > 0) {
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception e) { sb.append(" #").append(v.getId()); }
        }
        sb.append(v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " GONE" : " INVIS");
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        sb.append(" [").append(loc[0]).append(',').append(loc[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getAlpha() != 1f) sb.append(" a=").append(v.getAlpha());
        if (v.getTranslationY() != 0 || v.getTranslationX() != 0) sb.append(" t=").append(v.getTranslationX()).append(',').append(v.getTranslationY());
        Drawable bg = v.getBackground();
        if (bg != null) sb.append(" bg=").append(bg instanceof ColorDrawable ? String.format("#%08X", ((ColorDrawable) bg).getColor()) : bg.getClass().getSimpleName());
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            sb.append(" text='").append(t.getText()).append("' col=").append(String.format("#%08X", t.getCurrentTextColor())).append(" sz=").append(t.getTextSize());
        }
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) sb.append(" img=").append(((android.widget.ImageView) v).getDrawable().getClass().getSimpleName());
        p.println(sb);
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(p, ((ViewGroup) v).getChildAt(i), ind + "  ");
        }
    }
}
