package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the image library's crop frame: draws the frame over the picture.
 */
public class CropImageView extends View {
    private final RectF cropRect = new RectF();
    private final Paint paint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    /** Sets the largest frame of width / height = ratio centred in image; -1 takes the whole image. */
    public void setRatioCropRect(RectF image, float ratio) {
        float w = image.width(), h = image.height();
        if (ratio > 0) {
            w = Math.min(w, h * ratio);
            h = w / ratio;
        }
        setCropRect(new RectF(image.centerX() - w / 2, image.centerY() - h / 2, image.centerX() + w / 2, image.centerY() + h / 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(cropRect, paint);
    }
}
