/*
 * Acts as a value object for a path segment that moves by dx and dy. Its equality, hashing and
 * string form are all based on those two floats.
 */
package unnamed;

public final class RelativeLineTo
extends PathSegment2 {
    public final float dx;
    public final float dy;

    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RelativeLineTo)) {
            return false;
        }
        object = (RelativeLineTo)object;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.dx, ((RelativeLineTo)object).dx) != 0) {
            return false;
        }
        if (Float.compare(this.dy, ((RelativeLineTo)object).dy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(dx) + hash(dy), so swapping dx and dy usually changes the hash.
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RelativeLineTo(dx=");
        stringBuilder.append(this.dx);
        stringBuilder.append(", dy=");
        // The helper receives dy and the closing ')' to finish the text.
        return MiscUtils5.appendFloatChar(stringBuilder, this.dy, ')');
    }
}
