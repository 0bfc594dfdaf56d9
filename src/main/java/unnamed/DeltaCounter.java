/*
 * Mutable int counter with value semantics: equal and equally hashed when counts match, printed as
 * DeltaCounter(count=N).
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final String toString() {
        return (new StringBuilder("DeltaCounter(count=")).append(this.count).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // The hash follows count, so count must not change while the object is a key in a
        // hash-based collection.
        return Integer.hashCode(this.count);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DeltaCounter)) return false;
        DeltaCounter other = (DeltaCounter) obj;
        return this.count == other.count;
    }
}
