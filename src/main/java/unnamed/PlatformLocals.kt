/*
 * Gives Compose UI's platform CompositionLocals and their value types further names. Each alias is
 * the library type itself, and each PlatformLocals field holds the library's own CompositionLocal,
 * so reading current through any name yields whatever the composition provides.
 */
package unnamed

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager as FocusManagerLocal
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController as KeyboardControllerLocal
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Density
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalWindowInfo

// The lowered Compose code's names for Compose UI's platform CompositionLocals and the types they hold.
typealias KeyboardController = SoftwareKeyboardController
/**
 * This is the same type as KeyboardController, so values pass freely between code using either
 * name.
 */
typealias SoftwareKeyboard = SoftwareKeyboardController
typealias LayoutDir = LayoutDirection
typealias DensityInfo = Density
typealias LinkOpener = UriHandler
typealias PressFeedback = HapticFeedback

object PlatformLocals {
    @JvmField val localContext = LocalContext
    @JvmField val density = LocalDensity
    @JvmField val layoutDirection = LocalLayoutDirection
    @JvmField val windowInfo = LocalWindowInfo
    @JvmField val linkOpener = LocalUriHandler
    @JvmField val localPressFeedback = LocalHapticFeedback
    @JvmField val localFocusManager = FocusManagerLocal
    @JvmField val LocalFocusManager = FocusManagerLocal
    @JvmField val localKeyboard = KeyboardControllerLocal
    /**
     * KEYBOARD, localKeyboard and LocalSoftwareKeyboardController are one local, as are the two
     * focus-manager fields.
     */
    @JvmField val KEYBOARD = KeyboardControllerLocal
    @JvmField val LocalSoftwareKeyboardController = KeyboardControllerLocal
}
