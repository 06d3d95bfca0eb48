package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.widget.Toast;

/**
 * Stand-in for the toast helper of the utility library the screen was written against.
 */
public final class ToastUtils {
    /** Shows the string resource as a short toast. */
    public static void b(int resId) {
        Toast.makeText(ActivityThread.currentApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}
