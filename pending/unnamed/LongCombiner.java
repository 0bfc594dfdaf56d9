/*
 * Single-method contract: one long computed from two longs and a FontKey.
 */
package unnamed;

public interface LongCombiner {
    long combine(long a, long b, FontKey key);
}
