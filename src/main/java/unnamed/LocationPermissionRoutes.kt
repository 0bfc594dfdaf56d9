package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import androidx.navigation.NavController
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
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
    // The refusal's snackbar outlives the request, so its host stays with the route.
    SnackbarHost(snackbarStateHolder)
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
 * The route's flow is the app's location settings and permission flow, HandleLocationSettings: with location
 * switched off it opens the location settings prompt (location_graph); with the permission granted, or once the
 * user grants it, it calls onLocationPermissionComplete. Every way out ends the request through
 * onLocationPermissionSettings. A refusal shows a snackbar whose action opens the app's system settings, where the
 * permission can be turned on (the route's SnackbarHost shows it).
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
    HandleLocationSettings(
        navController,
        coroutineScope,
        snackbarStateHolder,
        snackbarController,
        snackbarData,
        onCtaClick = onLocationPermissionComplete,
        onClick = {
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
            }
        },
        onComplete = onLocationPermissionSettings,
    )
}
