package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.velvizo.android.uicomponentscompose.bars.SnackbarData

/** The app's snackbar in the lowered code's call form. */
object Snackbars {
    /** [SnackbarContent] of [data]; bit 1 of [defaults] (or a null [modifier]) gives the plain modifier. */
    @JvmStatic
    fun show(data: SnackbarData, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val resolved = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        composer.call { SnackbarContent(data, resolved) }
    }
}
