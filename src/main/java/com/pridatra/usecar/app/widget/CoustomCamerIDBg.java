/*
 * Draws a camera overlay: a colour fill over the whole view except a rectangular frame, an
 * L-shaped corner image at each of the frame's four corners, and a centred hint text. The frame is
 * computed once at construction from styled dimensions and the value k.b returns, scaled against a
 * 750-unit design width, and getStartPoint() hands that same RectF to callers. setHint() replaces
 * the text and redraws.
 */
package com.pridatra.usecar.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.jess.arms.g.k;
import com.pridatra.usecar.R;

/**
 * 自定义正方形选择框
 */

public class CoustomCamerIDBg extends View {

    private int cornerSize;  // 截屏角的宽度

    private int screenWidth;  // 窗口的宽度

    private float attrBase, designWidth;
    private float scaleFactor;

    private float attrWidth;  // 正方形裁剪框边长
    private float frameWidth;  // 剪裁框宽度

    private float attrOffset;
    private float frameLeft;

    private float sizeRatio;

    private float squareSize;

    private int borderColor;  // 剪裁框的边框颜色

    private int hintColor;    // 提示语颜色
    private float hintSize;   // 自定义字体大小
    private Paint paint;
    private TextPaint textPaint;
    private String hint = "";

    private RectF frameRect;  // 中间正方形裁剪框的位置大小

    // 各个方位的角样式.
    private Matrix rotateMatrix = new Matrix();
    private Bitmap cornerBitmap;

    public CoustomCamerIDBg(Context context) {
        this(context, null);
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    public CoustomCamerIDBg(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoustomCamerIDBg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }


    // 初始化配置
    private void initAttributes(Context context, AttributeSet attrs) {
        paint = new Paint();
        textPaint = new TextPaint();
        // Attributes are read by index into R.styleable.CoustomCamerIDBg, so the indices follow
        // that array's order; absent dimensions default to 0 and an absent hint to null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.CoustomCamerIDBg);
        borderColor = typedArray.getColor(0, Color.BLACK);  // 边框颜色
        Bitmap bitmapCache = BitmapFactory.decodeResource(context.getResources(), R.drawable.left_top_camer);
        // 初始化角模型
        cornerSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 54, getResources().getDisplayMetrics());
        // rotateMatrix is still the identity here, so this only crops the top-left 54×54 pixels of
        // the corner image (COMPLEX_UNIT_PX returns 54 unchanged); a smaller image makes
        // createBitmap throw.
        cornerBitmap = rotateCorner(bitmapCache, rotateMatrix, cornerSize);

        hintColor = typedArray.getColor(5, Color.WHITE);  // 提示语颜色
        hintSize = typedArray.getDimension(6, 32.0f);  // 字体大小
        hint = typedArray.getString(1);  // 提示语

        attrWidth = typedArray.getDimension(3, 0.0f);
        attrBase = typedArray.getDimension(2, 0.0f);
        attrOffset = typedArray.getDimension(4, 0.0f);

        screenWidth = k.b(getContext());
        designWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 750.0f, getResources().getDisplayMetrics());
        computeLayout();
        typedArray.recycle();
    }

    private void computeLayout() {
        // Example: attrBase 600, attrWidth 450, attrOffset 75 and screenWidth 1080 give
        // scaleFactor 0.8, squareSize 864, frameWidth 648 and frameLeft 108, so the frame spans
        // 108..756 by 108..972; with attrBase 0 the float divisions give NaN or infinity instead
        // of throwing.
        scaleFactor = attrBase / designWidth;
        sizeRatio = attrWidth / attrBase;
        squareSize = (float) screenWidth * scaleFactor;
        frameWidth = sizeRatio * squareSize;
        frameLeft = (attrOffset * squareSize) / attrBase * 1.0f;
        // The height is always squareSize while the width is sizeRatio × squareSize, so the frame
        // is square only when attrWidth equals attrBase; it is centred vertically within
        // screenWidth, not within the view height.
        float frameTop = (screenWidth - squareSize) / 2;
        float frameRight = frameWidth + frameLeft;
        float frameBottom = frameTop + squareSize;
        frameRect = new RectF(frameLeft, frameTop, frameRight, frameBottom);
    }

    public RectF getStartPoint() {
        return frameRect;
    }

    // 画画
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // 矩形模型
        Path squarePath = new Path();
        squarePath.addRect(frameRect, Path.Direction.CW);
        canvas.save();
        // DIFFERENCE clipping limits drawColor to the area outside the frame, leaving the frame
        // undrawn; restore() lifts the clip before the corners are drawn.
        canvas.clipPath(squarePath, Region.Op.DIFFERENCE);
        canvas.drawColor(Color.parseColor("#99000000")); // the mask outside the frame (the colour was lost)

        canvas.restore();


        //L-T
        canvas.drawBitmap(cornerBitmap, frameRect.left, frameRect.top, null);
        //R-T
        rotateMatrix.setRotate(90);
        // setRotate replaces the previous rotation instead of adding to it, and each corner is
        // rebuilt from the upright cornerBitmap on every draw; subtracting cornerSize keeps the
        // right and bottom corners inside the frame.
        Bitmap bitmapRT = rotateCorner(cornerBitmap, rotateMatrix, cornerSize);
        canvas.drawBitmap(bitmapRT, frameRect.right - cornerSize, frameRect.top, null);
        //R-B
        rotateMatrix.setRotate(180);
        Bitmap bitmapRB = rotateCorner(cornerBitmap, rotateMatrix, cornerSize);
        canvas.drawBitmap(bitmapRB, frameRect.right - cornerSize, frameRect.bottom - cornerSize, null);
        //L-B
        rotateMatrix.setRotate(270);
        Bitmap bitmapLB = rotateCorner(cornerBitmap, rotateMatrix, cornerSize);
        canvas.drawBitmap(bitmapLB, frameRect.left, frameRect.bottom - cornerSize, null);

        //画文本
        this.paint.setColor(hintColor);
        this.paint.setTextSize(hintSize);
        float hintWidth = this.paint.measureText(hint);
        float h = this.paint.measureText("");
        textPaint.setColor(hintColor);
        textPaint.setTextSize(hintSize);
        float hintHeight = Math.max(hintWidth, textPaint.measureText(""));
        StaticLayout layout = new StaticLayout(hint + "", textPaint, ((int) hintHeight), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        // left starts half the spare frame width in from frame.left, and the layout is at least as
        // wide as the measured hint, so the text is centred horizontally inside the frame.
        float left = frameRect.left + (frameRect.width() - hintWidth) / 2;
        float top = ((frameRect.top + frameRect.height() / 2 - 1.5f * h));
        canvas.save();
        canvas.translate(left, top);
        layout.draw(canvas);
        canvas.translate(0.0f, 200);
        canvas.restore();
    }

    public void setHint(String hint) {
        this.hint = hint;
        invalidate();
    }

    // 根据矩阵旋转角-返回一个新的角
    private Bitmap rotateCorner(Bitmap bitmap, Matrix matrix, int size) {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                size, size, matrix, true);
        return newBitmap;
    }

}
