package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

/**
 * Stand-in for the image library's sticker layer: stickers are added in the middle, dragged by touch, and framed
 * while the help tools show.
 */
public class StickerView extends View {
    public LinkedHashMap<Integer, StickerItem> stickers = new LinkedHashMap<>();
    private final Paint framePaint = new Paint();
    private boolean showHelpTool = true;
    private StickerItem dragged;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
    }

    /** Adds the bitmap as a new sticker on top. */
    public void addSticker(Bitmap bitmap) {
        stickers.put(stickers.size(), new StickerItem(bitmap, getWidth(), getHeight()));
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem sticker : stickers.values()) {
            canvas.drawBitmap(sticker.bitmap, null, sticker.rect, null);
            if (showHelpTool) canvas.drawRect(sticker.rect, framePaint);
        }
    }

    /** Drags the topmost sticker under the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dragged = null;
            for (StickerItem sticker : stickers.values()) {
                if (sticker.rect.contains(x, y)) dragged = sticker;
            }
        } else if (dragged != null && event.getAction() == MotionEvent.ACTION_MOVE) {
            dragged.rect.offset(x - lastX, y - lastY);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
