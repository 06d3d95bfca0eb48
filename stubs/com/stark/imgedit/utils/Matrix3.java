package com.stark.imgedit.utils;

import android.graphics.Matrix;

/**
 * Stand-in for the image library's 3x3 matrix.
 */
public class Matrix3 {
    private final float[] values;

    public Matrix3(float[] values) {
        this.values = values.clone();
    }

    /** The inverse matrix. */
    public Matrix3 inverseMatrix() {
        Matrix matrix = new Matrix();
        matrix.setValues(this.values);
        matrix.invert(matrix);
        float[] values = new float[9];
        matrix.getValues(values);
        return new Matrix3(values);
    }

    /** The nine values, row by row. */
    public float[] getValues() {
        return values.clone();
    }
}
