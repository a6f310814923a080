/*
 * Static helpers for min, max, clamping and building int progressions.
 */
package app.range;

import runtime.NullChecks;

class RangesKt extends ProgressionBase {

    public static long minLong(long first, long second) {
        return first < second ? first : second;
    }

    public static int minInt(int first, int second) {
        return first < second ? first : second;
    }

    public static long maxLong(long first, long second) {
        return first > second ? first : second;
    }

    public static int maxInt(int first, int second) {
        return first > second ? first : second;
    }

    /**
     * Clamps into [minimum, maximum]: (15, 0, 10) gives 10. It throws when minimum exceeds
     * maximum.
     */
    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        if (value < minimum) return minimum;
        if (value > maximum) return maximum;
        return value;
    }

    public static IntProgression downTo(int from, int to) {
        return IntProgression.Companion.fromClosedRange(from, to, -1);
    }

    /**
     * Keeps the progression's direction: a descending one with step(2) gets step -2.
     */
    public static IntProgression step(IntProgression _this, int step) {
        NullChecks.checkParameterNotNull(_this, "<this>");
        ProgressionBase.checkStepIsPositive(step > 0, step);
        return IntProgression.Companion.fromClosedRange(_this.getStart(), _this.getEndInclusive(), _this.getStep() > 0 ? step : -step);
    }

    /**
     * The end is exclusive, so until(0, 3) gives 0..2. When to is Integer.MIN_VALUE, to - 1 would
     * wrap to the maximum, so the empty range is returned instead.
     */
    public static IntRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) return IntRange.Companion.empty();
        return new IntRange(from, to - 1);
    }
}
