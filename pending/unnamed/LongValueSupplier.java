/*
 * A LongSupplier whose getValue returns the long given at construction for every kind, including
 * values outside 0 to 2.
 */
package unnamed;

public final class LongValueSupplier implements LongSupplier {

    public final int kind;

    public final long value;

    /**
     * The value comes first and the kind second.
     */
    public LongValueSupplier(long j, int i) {
        this.kind = i;
        this.value = j;
    }

    @Override
    public final long getValue() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return this.value;
            default:
                return this.value;
        }
    }
}
