package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import androidx.navigation.NavController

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
