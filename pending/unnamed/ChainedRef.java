/*
 * Pairs a fixed initial MutableValue with a reassignable current one that starts equal to it.
 */
package unnamed;

public final class ChainedRef {
    public final MutableValue initial;
    public MutableValue current;

    public ChainedRef(MutableValue initial) {
        this.initial = initial;
        this.current = this.initial;
    }
}
