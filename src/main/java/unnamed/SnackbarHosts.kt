package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.velvizo.android.uicomponentscompose.bars.SnackbarData

/** The screens' snackbar host ([snackbarHostWithDefault]) under the names the lowered code calls it by. */
object SnackbarHosts {
    @JvmStatic
    fun SnackbarHost(snackbarData: SnackbarData, hostState: SnackbarHostState, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        snackbarHostWithDefault(snackbarData, hostState, modifier, composer, changed, defaults)

    /** The host with every parameter given. */
    @JvmStatic
    fun show(snackbarData: SnackbarData, hostState: SnackbarHostState, modifier: Modifier, composer: Composer, changed: Int) =
        snackbarHostWithDefault(snackbarData, hostState, modifier, composer, changed, 0)
}
