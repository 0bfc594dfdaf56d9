/*
 * Screen event carrying generic snackbar data, printed as ShowSnackbar(data=…).
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

data class ShowSnackbarEvent(val data: SnackbarData.Generic) : ScreenEvent() {
    override fun toString(): String = "ShowSnackbar(data=$data)"
}
