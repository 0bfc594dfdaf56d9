/*
 * Holds one PlatformTextStyle, built with no arguments when the class loads, for callers to share.
 */
package unnamed;

import androidx.compose.ui.text.PlatformTextStyle;

public abstract class SharedInstances {
    public static final PlatformTextStyle provider = new PlatformTextStyle();
}
