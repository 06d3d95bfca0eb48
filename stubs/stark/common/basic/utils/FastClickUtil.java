package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Stand-in for the basic library's click guard.
 */
public final class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long lastClick = -INTERVAL;

    /** True when this click follows the last one within the interval. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < INTERVAL;
        lastClick = now;
        return fast;
    }
}
