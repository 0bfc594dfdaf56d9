/*
 * Always returns the ExploreShelfType.DEFAULT constant as the theme spec.
 */
package unnamed;

public final class ThemeProvider {
  public static ThemeSpec getDefaultTheme() {
    ThemeSpec displayType = ExploreShelfType.DEFAULT;
    return displayType;
  }
}
