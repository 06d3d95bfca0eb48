package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Stand-in for the drawing library's pen: colour, width, and whether it erases.
 */
public class PenBrush {
    private int color = Color.BLACK;
    private float size = 10;
    private boolean eraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setIsEraser(boolean eraser) {
        this.eraser = eraser;
    }

    /** A paint for one stroke in the pen's current state; an eraser's clears what was drawn. */
    public Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
        paint.setStrokeWidth(size);
        if (eraser) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }
}
