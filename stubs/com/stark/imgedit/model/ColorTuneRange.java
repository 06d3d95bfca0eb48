package com.stark.imgedit.model;

/**
 * Stand-in for the image library's adjustment ranges: brightness and saturation 0 to 2, contrast -1 to 1.
 */
public enum ColorTuneRange {
    BRIGHTNESS(0, 2), SATURATION(0, 2), CONTRAST(-1, 2);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
