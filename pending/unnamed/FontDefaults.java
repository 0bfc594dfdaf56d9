/*
 * Shared font defaults: one resolver plus four FontFamilyName constants, each pairing a generic
 * family name with a FontFamily label.
 */
package unnamed;

public abstract class FontDefaults {
    public static final FontDefaultsHelper defaultResolver = new FontDefaultsHelper();
    public static final FontFamilyName sansSerif = new FontFamilyName("sans-serif", "FontFamily.SansSerif");
    public static final FontFamilyName serif = new FontFamilyName("serif", "FontFamily.Serif");
    public static final FontFamilyName monospace = new FontFamilyName("monospace", "FontFamily.Monospace");
    public static final FontFamilyName cursive = new FontFamilyName("cursive", "FontFamily.Cursive");
}
