/*
 * Wraps an int as an image source. getData returns it boxed as an Integer, and equality, hash and
 * toString all use only that int.
 */
package unnamed;

public final class DrawableResSource extends ImageSource {
    public final int data;

    public DrawableResSource(int data2) {
        this.data = data2;
    }

    @Override
    public final Object getData() {
        return Integer.valueOf(this.data);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableResSource)) {
            return false;
        }
        DrawableResSource drawableResSource = (DrawableResSource) obj;
        // Two sources are equal exactly when their ints match, so two distinct objects that both
        // wrap 5 are equal.
        return this.data == drawableResSource.data;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return (new StringBuilder("DrawableResSource(data=")).append(this.data).append(')').toString();
    }
}
