/*
 * An inclusive int range with step 1. 1..0 serves as the shared empty value, and every empty range
 * counts as equal.
 */
package app.range;

import runtime.ConstructorMarker;

public final class IntRange extends IntProgression {

    public static final Companion Companion = new Companion(null);
    private static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    public static final IntRange getEmpty() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Any two empty ranges are equal whatever their bounds, so 5..3 equals 1..0.
            if (isEmpty() && ((IntRange) other).isEmpty()) return true;
            return (getStart() == ((IntRange) other).getStart() && getEndInclusive() == ((IntRange) other).getEndInclusive());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return isEmpty() ? -1 : (31 * getStart() + getEndInclusive());
    }

    @Override
    public boolean isEmpty() {
        // Empty when start passes the inclusive end; for example 3..3 holds one value.
        return getStart() > getEndInclusive();
    }

    public boolean containsInt(int value) {
        return getStart() <= value && value <= getEndInclusive();
    }

    public Integer getLast() {
        return getEndInclusive();
    }

    public Integer getFirst() {
        return getStart();
    }

    @Override
    public String toString() {
        return getStart() + ".." + getEndInclusive();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final IntRange empty() {
            return IntRange.getEmpty();
        }
    }
}
