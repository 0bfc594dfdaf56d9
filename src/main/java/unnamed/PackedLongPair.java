/*
 * An immutable pair of two long values, with ZERO as the shared instance built from two zeros.
 * Equality and hash use both values.
 */
package unnamed;

public final class PackedLongPair {
    public final long packedX;
    public final long packedY;
    public static final PackedLongPair ZERO = new PackedLongPair(0, 0);

    public PackedLongPair(long j, long j2) {
        this.packedX = j;
        this.packedY = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PackedLongPair) {
            PackedLongPair packedLongPair = (PackedLongPair) obj;
            // packedX is compared through PackedOffset.a, while packedY uses plain ==. hashCode is
            // 31 * hash(packedX) + hash(packedY).
            if (PackedOffset.a(this.packedX, packedLongPair.packedX)) {
                return this.packedY == packedLongPair.packedY;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedY) + (Long.hashCode(this.packedX) * 31);
    }
}
