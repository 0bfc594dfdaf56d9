/*
 * Decides how to get location access from a composable: with no activity it shows an error
 * snackbar, with system location off it opens the location settings dialog, and otherwise it
 * reports success, launches the runtime permission request, or shows a dialog that can open app
 * settings. onComplete is reached on each path, directly or from a callback. The permission result
 * picks onCtaClick when anything is granted, else onClick. The dialog is driven by remembered
 * state, so it stays shown across recompositions until one of its callbacks clears it.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.velvizo.android.icons.Icon
import com.velvizo.android.location.ui.LocationSettingsLevel
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun HandleLocationSettings(
    navController: NavController,
    scope: CoroutineScope,
    snackbarHostState: SnackbarStateHolder,
    snackbarController: SnackbarController,
    snackBarData: MutableState<SnackbarData>,
    onCtaClick: () -> Unit = {},
    onClick: () -> Unit = {},
    onSecondary: () -> Unit = {},
    onTertiary: () -> Unit = {},
    onComplete: () -> Unit,
) {
    // Built on every composition because stringResource must be read inside a composable; it is
    // only used when no activity is found.
    val errorSnackbarData =
        SnackbarData.Error(
            title = stringResource(id = R.string.velvizo_generic_error_title),
            description = stringResource(id = R.string.velvizo_unexpected_error_text),
            icon = Icon.WARNING,
        )

    // Permission checks, preferences and starting settings all need an activity, so a null result
    // ends the function below.
    val activity = LocalContext.current.findActivity()

    // If the activity is null we cannot launch a
    // dialog so return a error snackbar
    if (activity == null) {
        snackBarData.value = errorSnackbarData
        SnackbarController.showExclusiveSnackbar(snackbarController, snackbarHostState)
        onComplete()
        return
    }

    // Whether the dialog for previously requested permissions is shown
    var hasPermissionRequested by remember { mutableStateOf(false) }

    // Reports the answer to the location permission request
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            onComplete()
            // Granting either coarse or fine counts as success; all denied, or an empty result
            // map, goes to onClick.
            if (permissions.values.any { it }) onCtaClick() else onClick()
        }

    val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    // A missing LocationManager is treated as location being off, which routes to the settings
    // dialog.
    val locationServicesEnabled = locationManager?.isLocationEnabled ?: false

    // System location services aka GPS is disabled
    // so request to enable we do so
    if (!locationServicesEnabled) {
        navController.navigateSafely(
            R.id.location_graph,
            LocationSettingsDialogArgs(LocationSettingsLevel.SYSTEM).toBundle(),
        )
        // This path returns without any permission check, so the permission callbacks are never
        // invoked here.
        onComplete()
    } else {
        var didSelectAnyLocationPermission = false

        // Check if we've requested permissions before
        if (!activity.hasLocationPermission()) {
            val shouldShowRequestPermissionRationaleFine = shouldShowPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            val shouldShowRequestPermissionRationaleCoarse = shouldShowPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)

            // The stored flag is read unless a rationale is due for both permissions; when both
            // are due the flag stays false and the request is launched again.
            if (!shouldShowRequestPermissionRationaleCoarse || !shouldShowRequestPermissionRationaleFine) {
                val sharedPreferences = activity.getSharedPreferences("com.velvizo.mobile.android.LOCATION_PERMISSION_PREFS", Context.MODE_PRIVATE)

                // NOT true on the first run of the app, ONLY when the user
                // has made some selection previously is this true
                didSelectAnyLocationPermission = sharedPreferences.getBoolean("did_select_any_location_permission", false)
            }
        }

        // Example: no permission, no rationale due for fine, stored flag true, so the settings
        // dialog is shown instead of launching the request.
        if (didSelectAnyLocationPermission) {
            hasPermissionRequested = true
        } else if (activity.hasLocationPermission()) {
            // Already granted: completes and reports success without showing any UI.
            onComplete()
            onCtaClick()
        } else {
            // SideEffect defers the launch until the composition has been applied, since launching
            // from inside composition itself is not allowed.
            SideEffect {
                permissionLauncher.launch(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                )
            }
        }
    }

    // The first lambda opens this app's details settings, the second runs onTertiary, the third
    // only dismisses; each clears the flag before calling onComplete.
    if (hasPermissionRequested) {
        LocationPermissionDialog(
            scope,
            {
                hasPermissionRequested = false
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
                )
                onSecondary()
                onComplete()
            },
            {
                hasPermissionRequested = false
                onTertiary()
                onComplete()
            },
            {
                hasPermissionRequested = false
                onComplete()
            },
            null,
        )
    }
}
