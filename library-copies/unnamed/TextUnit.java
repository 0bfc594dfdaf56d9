// Library copy of Compose's TextUnit and TextUnitType; the app's callers import androidx.compose.ui.unit.TextUnit, out of the build: the build uses the library itself.
package unnamed;

// Bits 32-39 of a packed value hold the unit type, the low 32 bits hold the float bits.
public final class TextUnit {
    /**
     * Indexed by type byte: 0 unspecified, 1 sp (1L << 32), 2 em (2L << 32).
     */
    public static final TextUnitTypeUtils[] TYPES = {new TextUnitTypeUtils(0L), new TextUnitTypeUtils(4294967296L), new TextUnitTypeUtils(8589934592L)};
    /**
     * NaN packed with type 0, which describe prints as "Unspecified".
     */
    public static final long UNSPECIFIED = AppUtilsKt3.pack(Float.NaN, 0L);
    public final long packedValue;

    public static final long typeOf(long packedValue) {
        // 1095216660480 is 0xFF00000000, the bits 32-39 mask. A type byte above 2 throws
        // ArrayIndexOutOfBoundsException.
        return TYPES[(int) ((packedValue & 1095216660480L) >>> 32)].value;
    }

    public static final float floatValue(long packedValue) {
        // The low 32 bits are read as float bits; for example 0x41600000 gives 14.0.
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static final boolean isEm(long packedValue) {
        return (packedValue & 1095216660480L) == 8589934592L;
    }

    public static String describe(long packedValue) {
        long typeOf = typeOf(packedValue);
        if (TextUnitTypeUtils.equalsImpl(typeOf, 0L)) {
            return "Unspecified";
        }
        if (TextUnitTypeUtils.equalsImpl(typeOf, 4294967296L)) {
            return floatValue(packedValue) + ".sp";
        } else if (TextUnitTypeUtils.equalsImpl(typeOf, 8589934592L)) {
            return floatValue(packedValue) + ".em";
        } else {
            return "Invalid";
        }
    }

    /**
     * Compares raw bits, so NaN values with the same bits and type compare equal.
     */
    public static final boolean packedEquals(long first, long second) {
        return first == second;
    }

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && ((TextUnit) obj).packedValue == this.packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
