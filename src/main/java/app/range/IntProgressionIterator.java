/*
 * Iterates an int progression from start towards end in fixed steps, and works out at construction
 * whether there are any values at all.
 */
package app.range;

import java.util.NoSuchElementException;

import collections.IntIteratorBase;

public final class IntProgressionIterator extends IntIteratorBase {

    private final int step;
    private final int end;
    private boolean hasNextFlag;
    private int next;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;

        boolean hasNext;
        if (step > 0) hasNext = start <= end;
        else hasNext = start >= end;
        this.hasNextFlag = hasNext;

        this.next = !hasNext ? end : start;
    }

    @Override
    public boolean hasNext() {
        return hasNextFlag;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Iteration stops only when the value equals end exactly, so end must be reachable from
        // start in whole steps; 1, 5, 2 gives 1, 3, 5. An empty progression starts at end with the
        // flag cleared and throws.
        if (value == end) {
            if (!hasNextFlag) throw new NoSuchElementException();
            hasNextFlag = false;
        } else {
            next = next + step;
        }
        return value;
    }
}
