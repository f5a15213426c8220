/*
 * Checks that the rounded-corner transform draws into a new ARGB_8888 bitmap of the source's own
 * size. The requested 200 by 200 target is ignored. The id must be the class name followed by the
 * radius in pixels.
 */
package com.jess.arms.imageloader.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundedCornersTransformationTest {

    @Test
    public void roundsIntoANewBitmapOfTheSourceSize() {
        RoundedCornersTransformation t = new RoundedCornersTransformation(RuntimeEnvironment.getApplication(), 10);
        Bitmap source = Bitmap.createBitmap(60, 40, Bitmap.Config.RGB_565);
        // outWidth and outHeight are 200, yet the result must stay 60 by 40.
        Bitmap out = t.transform(new BitmapPoolAdapter(), source, 200, 200);
        assertNotSame(source, out);
        assertEquals(60, out.getWidth());
        assertEquals(40, out.getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, out.getConfig());
        // The radius of 10 is scaled by the system density and rounded; at density 2.0 px is 20,
        // so the id ends in 20.
        int px = Math.round(10 * Resources.getSystem().getDisplayMetrics().density);
        assertEquals(RoundedCornersTransformation.class.getName() + px, t.getId());
    }
}
