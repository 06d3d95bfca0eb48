package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the image library's zoomable image view: the picture is shown fitted, without zoom gestures.
 */
public class ImageViewTouchBase extends ImageView {
    public enum DisplayType {FIT_TO_SCREEN}

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType type) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Zoom gestures are not part of this stand-in, so there is nothing to turn on or off. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Where the picture is drawn, in view coordinates; null without a picture. */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) return null;
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /** Maps the picture's coordinates to the view's. */
    public Matrix getImageViewMatrix() {
        return new Matrix(getImageMatrix());
    }
}
