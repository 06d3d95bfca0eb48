package com.stark.imgedit.utils;

import android.graphics.Matrix;

/**
 * Stand-in for the image library's 3x3 matrix.
 */
public class b {
    private final float[] a;

    public b(float[] values) {
        a = values.clone();
    }

    /** The inverse matrix. */
    public b f() {
        Matrix matrix = new Matrix();
        matrix.setValues(a);
        matrix.invert(matrix);
        float[] values = new float[9];
        matrix.getValues(values);
        return new b(values);
    }

    /** The nine values, row by row. */
    public float[] e() {
        return a.clone();
    }
}
