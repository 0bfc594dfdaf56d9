package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.velvizo.android.location.ui.LocationSettingsDialog
import com.velvizo.android.location.ui.LocationSettingsLevel

/**
 * One class serves both buttons. Mode 0 only dismisses; any other mode opens settings and then
 * dismisses.
 */
class LocationSettingsClickListener(
    private val dialog: LocationSettingsDialog,
    private val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (mode) {
            0 ->
                // Dismiss the dialog
                dialog.dismiss()

            else -> {
                // The cast throws if args holds anything other than a LocationSettingsLevel.
                when (dialog.args as LocationSettingsLevel) {
                    LocationSettingsLevel.APP ->
                        // Open the app's settings page
                        dialog.requireContext().openAppSettings()

                    LocationSettingsLevel.SYSTEM -> {
                        // Launch the system's Location Settings screen
                        try {
                            dialog.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        } catch (e: ActivityNotFoundException) {
                            logThrowableError("LocationSettingsDialog", e)
                        }
                    }
                }

                // Dismiss the dialog once the settings screen has been requested
                dialog.dismiss()
            }
        }
    }
}
