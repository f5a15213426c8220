package com.pridatra.usecar.scratch;

// THROWAWAY (helper "visual"): draws the placeholder PNGs with a word; delete when done.
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VisualArt {
    @Test
    public void art() throws Exception {
        String spec = System.getProperty("vis.art");
        File dir = new File(System.getProperty("vis.dir"));
        dir.mkdirs();
        for (String item : spec.split(";")) {
            String[] p = item.split(",");   // name,w,h,bgColor,word,textColor,textSize,round
            int w = Integer.parseInt(p[1]), h = Integer.parseInt(p[2]);
            Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
            bg.setColor((int) Long.parseLong(p[3], 16));
            float r = Float.parseFloat(p[7]);
            c.drawRoundRect(new RectF(0, 0, w, h), r, r, bg);
            if (!p[4].isEmpty()) {
                Paint t = new Paint(Paint.ANTI_ALIAS_FLAG);
                t.setColor((int) Long.parseLong(p[5], 16));
                t.setTextSize(Float.parseFloat(p[6]));
                t.setTextAlign(Paint.Align.CENTER);
                t.setFakeBoldText(true);
                Paint.FontMetrics fm = t.getFontMetrics();
                c.drawText(p[4], w / 2f, h / 2f - (fm.ascent + fm.descent) / 2, t);
            }
            try (FileOutputStream out = new FileOutputStream(new File(dir, p[0] + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
