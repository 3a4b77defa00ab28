/*
 * Draws a white check mark as two rounded bars, with the canvas rotated 45 degrees about the
 * view's center. The constructor converts fixed dp sizes to pixels through dpToPx, which reads the
 * display density once and caches it. draw then places a short horizontal bar and a long vertical
 * bar, deriving their positions from the view's width and height together with those pixel sizes.
 */
package com.brivebex.ads.utils.SweetAlert;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.brivebex.ads.R;

public class SuccessTickView extends View {

    public final Paint paint;
    public final float cornerRadius;
    public final float strokeWidth;
    public final float shortLength;
    public final float longLength;
    public final float tickStartX;
    public final float tickStartY;

    /**
     * The value -1 marks the density as not yet read, and the first dpToPx call, made from the
     * constructor, replaces it.
     */
    public float density = -1;

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = dpToPx(1.2f);
        strokeWidth = dpToPx(3f);
        shortLength = dpToPx(15f);
        longLength = dpToPx(25f);

        dpToPx(3.3f);
        dpToPx(6.7f);

        paint = new Paint();
        Resources resources = getResources();
        paint.setColor(resources.getColor(R.color.white));

        tickStartX = shortLength;
        tickStartY = longLength;
    }

    public final float dpToPx(float dp) {
        if (density == -1) {
            Resources resources = getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            density = metrics.density;
        }
        // Adds 0.5 before returning, so 3 dp at density 2.0 gives 6.5, and the result is never
        // truncated here.
        return (float) (dp * density + 0.5f);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);

        int width = getWidth();
        int height = getHeight();

        canvas.rotate(45, width / 2, height / 2);

        int left = (int) (height / 1.4);
        int top = (int) (width / 1.2);

        float toRight = (top + shortLength) / 2 + strokeWidth - 1;
        float toTop = (left + longLength) / 2;

        RectF tickBg = new RectF();
        tickBg.left = toRight - tickStartX;
        tickBg.right = toRight;
        tickBg.top = toTop;
        tickBg.bottom = toTop + strokeWidth;
        canvas.drawRoundRect(tickBg, cornerRadius, cornerRadius, paint);

        // The second bar's bottom edge sits strokeWidth - 1 below the first bar's top, so the two
        // bars overlap at the corner of the tick.
        toTop = (left + longLength) / 2 + strokeWidth - 1;
        toRight = (top + shortLength) / 2;

        RectF tickBg2 = new RectF();
        tickBg2.left = toRight;
        tickBg2.right = toRight + strokeWidth;
        tickBg2.top = toTop - tickStartY;
        tickBg2.bottom = toTop;
        canvas.drawRoundRect(tickBg2, cornerRadius, cornerRadius, paint);
    }
}
