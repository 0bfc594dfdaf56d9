/*
 * Keeps a size as one packed long so static helpers can read, scale, test and print it without
 * boxing; the class itself only wraps a value for equality, hashing and toString.
 */
package unnamed;

// Width in the upper 32 bits, height in the lower 32 bits, both as float bits
public final class IntSizeValue
{
    public final long packedValue;
    
    public IntSizeValue(final long packedValue) {
        this.packedValue = packedValue;
    }
    
    public static final boolean areEqual(final long first, final long second) {
        return first == second;
    }
    
    public static final float getHeight(final long n) {
        return Float.intBitsToFloat((int) (n & 0xFFFFFFFFL));
    }
    
    public static final float getMinDimension(final long n) {
        // The 0x7FFFFFFF masks drop each sign bit, so absolute values are compared; width -3 and
        // height 2 gives 2.
        return Math.min(Float.intBitsToFloat((int) (n >> 32 & 0x7FFFFFFFL)), Float.intBitsToFloat((int) (n & 0x7FFFFFFFL)));
    }
    
    public static final float getWidth(final long n) {
        return Float.intBitsToFloat((int) (n >> 32));
    }
    
    // 9205357640488583168L packs two NaN halves and marks an unspecified size
    public static final boolean isEmpty(final long n) {
        // Non-short-circuit | evaluates all three tests; any side at or below 0 counts as empty,
        // e.g. width 0 and height 5.
        return n == 9205357640488583168L | Float.intBitsToFloat((int) (n >> 32)) <= 0.0f | Float.intBitsToFloat((int) (n & 0xFFFFFFFFL)) <= 0.0f;
    }
    
    public static final long times(final float factor, final long n) {
        // Both halves are scaled; (2, 3) times 1.5 gives (3, 4.5).
        final float width = Float.intBitsToFloat((int) (n >> 32)) * factor;
        final float height = Float.intBitsToFloat((int) (n & 0xFFFFFFFFL)) * factor;
        final long widthBits = Float.floatToRawIntBits(width);
        // Masking the height bits stops a negative height's sign extension from overwriting the
        // width half.
        return Float.floatToRawIntBits(height) & 0xFFFFFFFFL | widthBits << 32;
    }
    
    public static String toString(final long n) {
        // The marker prints as a fixed label; other sizes print each half through
        // NumberUtils.formatRounded.
        if (n != 9205357640488583168L) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Size(");
            sb.append(NumberUtils.formatRounded(Float.intBitsToFloat((int) (n >> 32))));
            sb.append(", ");
            sb.append(NumberUtils.formatRounded(Float.intBitsToFloat((int) (n & 0xFFFFFFFFL))));
            sb.append(")");
            return sb.toString();
        }
        return "Size.Unspecified";
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equal only to another wrapper with the same bits, so two NaN sizes with identical bits
        // compare equal here.
        if (o instanceof IntSizeValue) {
            final long other = ((IntSizeValue) o).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }
    
    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
