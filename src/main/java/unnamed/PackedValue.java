/*
 * Base class holding one long, set by the constructor and final.
 */
package unnamed;

public abstract class PackedValue {
    public final long packedValue;

    public PackedValue(long j) {
        this.packedValue = j;
    }
}
