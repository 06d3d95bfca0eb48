package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the image library's native photo filters, done in Java on the bitmap's pixels.
 */
public final class PhotoProcessing {
    /** Swatch colours of the tint filters 2 and 8 to 11, blended in at 0x50 / 0xFF. */
    private static final int[] TINTS = {0, 0, 0xC376F3, 0, 0, 0, 0, 0, 0x00FF00, 0x0000FF, 0xFF0000, 0xFFFF00};
    private static final float TINT = 0x50 / 255f;

    /** Blurs with a box of radius smooth, then lifts the colours toward white by white / 20; a 0 skips that step. */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smooth, int white) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] p = new int[w * h];
        bitmap.getPixels(p, 0, w, 0, 0, w, h);
        if (smooth > 0) {
            p = blur(blur(p, w, h, smooth, 1, w), h, w, smooth, w, 1);
        }
        float lift = white / 20f;
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            p[i] = Color.argb(Color.alpha(c), up(Color.red(c), lift), up(Color.green(c), lift), up(Color.blue(c), lift));
        }
        bitmap.setPixels(p, 0, w, 0, 0, w, h);
    }

    /** One pass of a box blur along lines of length len, step apart inside a line and lineStep apart. */
    private static int[] blur(int[] p, int len, int lines, int r, int step, int lineStep) {
        int[] out = new int[p.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int[] sum = new int[4];
                int n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++, n++) {
                    int c = p[line * lineStep + k * step];
                    sum[0] += Color.alpha(c);
                    sum[1] += Color.red(c);
                    sum[2] += Color.green(c);
                    sum[3] += Color.blue(c);
                }
                out[line * lineStep + i * step] = Color.argb(sum[0] / n, sum[1] / n, sum[2] / n, sum[3] / n);
            }
        }
        return out;
    }

    private static int up(int c, float lift) {
        return Math.round(c + (255 - c) * lift);
    }

    /**
     * Filter by index: 0 original, 1 mono, 2 purple, 3 fade, 4 noir, 5 bright, 6 sepia, 7 dark, 8 green, 9 blue,
     * 10 red, 11 yellow.
     */
    public static void filterPhoto(Bitmap bitmap, int filter) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] p = new int[w * h];
        bitmap.getPixels(p, 0, w, 0, 0, w, h);
        for (int i = 0; i < p.length; i++) {
            int c = p[i];
            float r = Color.red(c), g = Color.green(c), b = Color.blue(c), l = 0.299f * r + 0.587f * g + 0.114f * b;
            float[] o;
            switch (filter) {
                case 1: o = new float[]{l, l, l}; break;
                case 3: o = new float[]{128 + (r - 128) / 2, 128 + (g - 128) / 2, 128 + (b - 128) / 2}; break;
                case 4: l = 128 + (l - 128) * 1.6f; o = new float[]{l, l, l}; break;
                case 5: o = new float[]{r * 1.3f, g * 1.3f, b * 1.3f}; break;
                case 6: o = new float[]{0.393f * r + 0.769f * g + 0.189f * b, 0.349f * r + 0.686f * g + 0.168f * b,
                        0.272f * r + 0.534f * g + 0.131f * b}; break;
                case 7: o = new float[]{r * 0.6f, g * 0.6f, b * 0.6f}; break;
                case 2: case 8: case 9: case 10: case 11:
                    int t = TINTS[filter];
                    o = new float[]{r + (Color.red(t) - r) * TINT, g + (Color.green(t) - g) * TINT, b + (Color.blue(t) - b) * TINT};
                    break;
                default: o = new float[]{r, g, b};
            }
            p[i] = Color.argb(Color.alpha(c), clamp(o[0]), clamp(o[1]), clamp(o[2]));
        }
        bitmap.setPixels(p, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
