/*
 * Immutable pairing of a TargetSpec with a TargetContent, both set once at construction.
 */
package unnamed;

public final class TargetPair {

    public final TargetSpec first;

    public final TargetContent second;

    public TargetPair(TargetSpec first, TargetContent second) {
        this.first = first;
        this.second = second;
    }
}
