/*
 * Holds a min and a max long, set either directly or by copying them from a LongBounds.
 */
package unnamed;

public final class LongPair2 {
    public final long max;
    public final long min;

    public LongPair2(long min, long max, int i) {
        this.min = min;
        this.max = max;
    }

    public LongPair2(LongBounds date) {
        this.min = date.min;
        this.max = date.max;
    }
}
