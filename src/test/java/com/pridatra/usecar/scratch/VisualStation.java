package com.pridatra.usecar.home;

// THROWAWAY (helper "visual"): renders the station sheet to /tmp/visual; delete when done.
import com.pridatra.usecar.TestServer;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.scratch.VisualScratch;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class VisualStation {
    @BeforeClass
    public static void server() { TestServer.get(); }

    @Test
    public void sheet() throws Exception {
        HomeUi.enableClicks();
        HomeUi.consented();
        MainActivity main = HomeMapTest.homeWithStations();
        StationTest.sheet(main, 101);
        VisualScratch.waitFor(1500);
        VisualScratch.shot("station", main.getWindow().getDecorView(), true);
    }
}
