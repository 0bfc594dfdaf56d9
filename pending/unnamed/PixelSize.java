/*
 * Wraps a positive pixel count as a SizeCalculator value that compares, hashes and prints as that
 * number.
 */
package unnamed;

public final class PixelSize extends SizeCalculator {
    public final int px;

    public PixelSize(int i) {
        this.px = i;
        // The check runs after the field is set, but throwing for 0 or any negative value keeps
        // the object from ever being returned.
        if (i <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PixelSize) && this.px == ((PixelSize) obj).px) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal sizes share the same px, so hashing by px stays consistent with equals.
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
