package com.blankj.utilcode.util;

/**
 * Stand-in for the string helpers of the utility library the screen was written against.
 */
public final class v0 {
    /** True for null or blank text. */
    public static boolean h(String s) {
        return s == null || s.trim().isEmpty();
    }
}
