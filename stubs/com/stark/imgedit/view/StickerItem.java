package com.stark.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Stand-in for one sticker of the image library's sticker view: its bitmap and where it is drawn.
 */
public class StickerItem {
    public final Bitmap bitmap;
    public final RectF rect;

    /** The sticker centred in a view of this size, no larger than half of its shorter side. */
    public StickerItem(Bitmap bitmap, int width, int height) {
        this.bitmap = bitmap;
        float scale = Math.min(1, Math.min(width, height) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
        rect = new RectF((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
    }
}
