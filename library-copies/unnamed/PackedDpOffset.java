// Library copy of Compose ui-unit (androidx.compose.ui.unit) DpOffset, out of the build: the build uses the library itself.
package unnamed;

public final class PackedDpOffset {
    /**
     * Holds both coordinates in one long: the high 32 bits are the float bits of x and the low 32
     * bits are those of y.
     */
    public final long packedValue;

    public PackedDpOffset(long j) {
        this.packedValue = j;
    }

    /**
     * Shifting right by 32 brings the high word down, and the int cast keeps just those 32 bits
     * before they are read back as a float.
     */
    public static final float unpackX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float unpackY(long j) {
        // Masking with 0xFFFFFFFF keeps only the low word, which holds the y bits.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String format(long j) {
        // This one sentinel packing prints as a fixed name instead of coordinates.
        if (j == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        return "(" + Dimension.format(unpackX(j)) + ", " + Dimension.format(unpackY(j)) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing use only the packed long, so two offsets match exactly when all 64
        // bits match.
        return (obj instanceof PackedDpOffset) && this.packedValue == ((PackedDpOffset) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
