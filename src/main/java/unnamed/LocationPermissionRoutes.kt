package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import androidx.navigation.NavController
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.collectAsState

@Composable
fun LocationPermissionRoute(
    requestLocationPermission: State<Boolean>,
    onLocationPermissionComplete: () -> Unit,
    onLocationPermissionSettings: () -> Unit,
    navController: NavController,
) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the controller keeps the same composition-bound coroutine scope across
    // recompositions.
    val snackbarController = remember { SnackbarController(coroutineScope) }
    val snackbarStateHolder = remember { SnackbarStateHolder() }
    // Snackbar data starts as Loading until the flow replaces it.
    val snackbarData = remember { mutableStateOf<SnackbarData>(SnackbarData.Loading) }
    // The flow stays in composition only while requestLocationPermission is true.
    if (requestLocationPermission.value) {
        LocationPermissionFlow(
            navController,
            coroutineScope,
            snackbarStateHolder,
            snackbarController,
            snackbarData,
            onLocationPermissionSettings = { onLocationPermissionSettings() },
            onLocationPermissionComplete = { onLocationPermissionComplete() },
        )
    }
}

/**
 * The search fragments' form: locationEvents says when to ask, a grant is reported through
 * locationPermissionFeedback and a refusal through locationPermissionRationale.
 */
@Composable
fun LocationPermissionRoute(
    locationEvents: StateFlow<Boolean>,
    locationPermissionFeedback: () -> Unit,
    locationPermissionRationale: () -> Unit,
    parentNavController: NavController,
) = LocationPermissionRoute(
    requestLocationPermission = locationEvents.collectAsState(),
    onLocationPermissionComplete = locationPermissionFeedback,
    onLocationPermissionSettings = locationPermissionRationale,
    navController = parentNavController,
)

/**
 * Asks for the location permission once it enters composition. A grant calls
 * onLocationPermissionComplete; a refusal shows a snackbar whose action opens the app's system
 * settings, where the permission can be turned on, then calls onLocationPermissionSettings.
 */
@Composable
fun LocationPermissionFlow(
    navController: NavController,
    coroutineScope: CoroutineScope,
    snackbarStateHolder: SnackbarStateHolder,
    snackbarController: SnackbarController,
    snackbarData: MutableState<SnackbarData>,
    onLocationPermissionSettings: () -> Unit,
    onLocationPermissionComplete: () -> Unit,
) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        if (results.values.any { it }) {
            onLocationPermissionComplete()
        } else {
            coroutineScope.launch {
                val result = snackbarStateHolder.showSnackbar(
                    context.getString(R.string.velvizo_native_location_settings_permission_title),
                    context.getString(R.string.velvizo_native_dialog_settings_button),
                )
                if (result == SnackbarResult.ActionPerformed) {
                    context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                onLocationPermissionSettings()
            }
        }
    }
    LaunchedEffect(Unit) {
        launcher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
    }
    SnackbarHost(snackbarStateHolder)
}
