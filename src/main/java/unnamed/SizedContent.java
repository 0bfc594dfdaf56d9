/*
 * Immutable holder that pairs a width and a height with a ValueConverter kept in data.
 */
package unnamed;

public final class SizedContent {
    public final ValueConverter data;
    public final int height;
    public final int width;

    public SizedContent(int width, int height, ValueConverter valueConverter) {
        this.width = width;
        this.height = height;
        this.data = valueConverter;
    }
}
