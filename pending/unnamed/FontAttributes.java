/*
 * Holds one shared constant built by TaggedHolder.quoteAll from four strings.
 */
package unnamed;

public abstract class FontAttributes {
   public static final TaggedHolder FONT_ATTRIBUTE_NAMES = TaggedHolder.quoteAll("fFamily", "fName", "fStyle", "ascent");
}
