package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvizo.android.uicomponentscompose.bars.SnackbarData

/**
 * The screens' snackbar host: over [modifier] filling the screen, [hostState]'s snackbar shows at the
 * bottom centre above the navigation bar, drawn as [snackbarData] (the same host as the lowered
 * ByteCodec.snackbarContainer). The snackbar appears while a caller's showSnackbar on [hostState] runs.
 */
@Composable
fun snackbarHostWithDefault(
    snackbarData: SnackbarData,
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize()) {
        SnackbarHost(
            hostState = hostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(bottom = LocalAppDimensions.current.spacing.xs),
        ) { SnackbarContentLambda(snackbarData, 0)(it) }
    }
}

/**
 * [snackbarHostWithDefault] as the app's lowered Kotlin code calls it, with its composer, changed bits
 * and the mask of parameters left to their defaults (bit 2: [modifier]).
 */
@JvmName("snackbarHostWithDefaultLowered")
@Suppress("UNUSED_PARAMETER")
fun snackbarHostWithDefault(
    snackbarData: SnackbarData,
    hostState: SnackbarHostState,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = composer.call {
    snackbarHostWithDefault(snackbarData, hostState, if (changed1 and 4 != 0 || modifier == null) Modifier else modifier)
}
