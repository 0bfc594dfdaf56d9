// Library copy of androidx.compose.ui.geometry.Rect (left/top/right/bottom, contains, intersect ...); its callers (PathWrapper, LayoutInfoNode, ResultSource, ContextMenuOffset, the Kotlin ones under the import name FloatRect) use Compose's Rect, out of the build.
package unnamed;

/**
 * Immutable rectangle stored as its four edges. Each method whose name ends in Packed reads or
 * returns two floats in one long, with the first (x or width) in the high 32 bits and the second
 * (y or height) in the low 32 bits.
 */
public final class FloatRect {

    public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Half-open test: a point on the left or top edge is inside, but one on the right or bottom
     * edge is not. For (0,0,10,10), (0,5) is contained and (10,5) is not.
     */
    public final boolean containsPacked(long value) {
        float x = Float.intBitsToFloat((int) (value >> 32));
        float y = Float.intBitsToFloat((int) (value & 0xFFFFFFFFL));
        return x >= left && x < right && y >= top && y < bottom;
    }

    /**
     * Midpoint of each axis, packed with x high and y low; (2,4,6,10) gives (4,7).
     */
    public final long centerPacked() {
        long widthBits = Float.floatToRawIntBits((right - left) / 2.0f + left);
        long heightBits = Float.floatToRawIntBits((bottom - top) / 2.0f + top);
        return (widthBits << 32) | (heightBits & 0xFFFFFFFFL);
    }

    /**
     * Width and height come out negative when the edges are inverted.
     */
    public final long sizePacked() {
        long widthBits = Float.floatToRawIntBits(right - left);
        long heightBits = Float.floatToRawIntBits(bottom - top);
        return (widthBits << 32) | (heightBits & 0xFFFFFFFFL);
    }

    public final long topLeftPacked() {
        return (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
    }

    /**
     * Disjoint inputs give an inverted rectangle rather than ZERO: (0,0,2,2) with (5,5,6,6) gives
     * (5,5,2,2), which isEmpty reports as empty.
     */
    public final FloatRect intersect(FloatRect other) {
        return new FloatRect(
                Math.max(left, other.left),
                Math.max(top, other.top),
                Math.min(right, other.right),
                Math.min(bottom, other.bottom)
        );
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, so equal rectangles
        // always have equal hashCode values.
        return this == obj || (obj instanceof FloatRect other &&
                Float.compare(left, other.left) == 0 &&
                Float.compare(top, other.top) == 0 &&
                Float.compare(right, other.right) == 0 &&
                Float.compare(bottom, other.bottom) == 0);
    }

    public final boolean isEmpty() {
        // A zero width or zero height counts as empty.
        return left >= right | top >= bottom;
    }

    public final boolean overlaps(FloatRect other) {
        // The inequalities are strict, so rectangles that only share an edge do not overlap.
        return left < other.right & other.left < right & top < other.bottom & other.top < bottom;
    }

    public final FloatRect translate(float dx, float dy) {
        return new FloatRect(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public final int hashCode() {
        int h = Float.hashCode(left);
        h = 31 * h + Float.hashCode(top);
        h = 31 * h + Float.hashCode(right);
        return 31 * h + Float.hashCode(bottom);
    }

    public final FloatRect translatePacked(long offset) {
        // The offset is unpacked in the same layout that containsPacked uses.
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return new FloatRect(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + ComposeUtilsKt.formatRounded(left) + ", " +
                ComposeUtilsKt.formatRounded(top) + ", " +
                ComposeUtilsKt.formatRounded(right) + ", " +
                ComposeUtilsKt.formatRounded(bottom) + ")";
    }
}
