// Library copy of Lottie's com.airbnb.lottie.model.content.GradientColor; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import java.util.Arrays;

/**
 * Pairs each entry of stops with the color at the same index of colors; interpolate
 * binary-searches stops, so stops must be sorted ascending and both arrays should have the same
 * length.
 */
public final class ColorStops {
    public final float[] stops;
    public final int[] colors;

    /**
     * Keeps the given arrays as they are, so copyFrom writes straight into the caller's arrays.
     */
    public ColorStops(float[] stops, int[] colors) {
        this.stops = stops;
        this.colors = colors;
    }

    /**
     * Copies from.colors.length entries; both of this object's arrays must be at least that long
     * or an ArrayIndexOutOfBoundsException is thrown, and entries past that length stay as they
     * were.
     */
    public final void copyFrom(ColorStops from) {
        for (int i = 0; i < from.colors.length; i++) {
            this.stops[i] = from.stops[i];
            this.colors[i] = from.colors[i];
        }
    }

    public final ColorStops interpolate(float[] newStops) {
        int colorCount = newStops.length;
        int[] newColors = new int[colorCount];
        for (int i = 0; i < colorCount; i++) {
            float stop = newStops[i];
            // Gives the index on an exact match, otherwise minus the insertion point minus one.
            int colorIndex = Arrays.binarySearch(stops, stop);
            if (colorIndex >= 0) {
                newColors[i] = colors[colorIndex];
            } else {
                // With stops {0, 0.5, 1} and stop 0.25, binarySearch returns -2, so insertionPos
                // is 1.
                int insertionPos = -(colorIndex + 1);
                // A stop before the first stop takes the first color, with no blending.
                if (insertionPos == 0) {
                    newColors[i] = colors[0];
                } else if (insertionPos >= colors.length) {
                    newColors[i] = colors[colors.length - 1];
                } else {
                    int startIndex = insertionPos - 1;
                    float startFraction = stops[startIndex];
                    float endFraction = stops[insertionPos];
                    // In the 0.25 example the fraction is (0.25 - 0) / (0.5 - 0) = 0.5, passed
                    // with colors[0] and colors[1].
                    newColors[i] = MiscUtils4.blendColor((stop - startFraction) / (endFraction - startFraction),
                        colors[startIndex],
                        colors[insertionPos]);
                }
            }
        }
        // The result holds the caller's newStops array itself.
        return new ColorStops(newStops, newColors);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ColorStops that = (ColorStops) o;
        // Compares array contents rather than array identity, matching hashCode.
        return Arrays.equals(stops, that.stops) && Arrays.equals(colors, that.colors);
    }

    @Override
    public final int hashCode() {
        int result = Arrays.hashCode(stops);
        result = 31 * result + Arrays.hashCode(colors);
        return result;
    }
}
