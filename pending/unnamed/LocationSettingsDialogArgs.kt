package unnamed

import android.os.Bundle
import com.velvizo.android.location.ui.LocationSettingsLevel
import androidx.navigation.NavArgs

/**
 * Args class for showing the location setting dialog. Allows us to pass in the location settings
 * depending on the type of location issue.
 */
data class LocationSettingsDialogArgs(val level: LocationSettingsLevel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationSettingsDialogArgs {
            // Parsing is delegated to ArgsBundleParser, and @JvmStatic exposes this to Java as a
            // static method.
            return ArgsBundleParser.parseLocationSettingsDialogArgs(bundle)
        }
    }
}
