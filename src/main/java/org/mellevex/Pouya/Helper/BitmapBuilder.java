/*
 * Renders one line of text into an ARGB_8888 bitmap as wide as the measured text and as tall as
 * the font's ascent plus descent.
 */
package org.mellevex.Pouya.Helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public class BitmapBuilder {

    /**
     * Draws the text on a transparent bitmap that just fits it.
     */
    public static Bitmap createTextBitmap(String text, float textSize, int color, boolean bold) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // ascent() is negative, so this is the distance from the top to the baseline; for example,
        // an ascent of -30 and a descent of 8 give a 38-pixel height with the baseline at 30.
        float baseline = -paint.ascent();
        int width = (int) Math.ceil(paint.measureText(text));
        int height = (int) Math.ceil(baseline + paint.descent());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, baseline, paint);
        return bitmap;
    }
}
