/*
 * Exposes one shared ThemeDefaults instance and ThemeStyle.DEFAULT as the default style.
 */
package unnamed;

public final class ThemeDefaults {

    public static final ThemeDefaults instance = new ThemeDefaults();

    public static final ThemeStyle defaultStyle = ThemeStyle.DEFAULT;
}
