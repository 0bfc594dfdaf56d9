/*
 * Groups three SizeValue entries: base is built from the given string, and min and max start out
 * with null.
 */
package unnamed;

public final class SizeRange {
    public final SizeValue base;
    public final SizeValue max;
    public final SizeValue min;

    public SizeRange(String str) {
        this.base = new SizeValue(str, "base");
        this.min = new SizeValue(null, "min");
        this.max = new SizeValue(null, "max");
    }
}
