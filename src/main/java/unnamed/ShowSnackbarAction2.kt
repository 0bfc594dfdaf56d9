/*
 * Wraps generic snackbar data as a snackbar action that prints as ShowSnackbar.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

data class ShowSnackbarAction2(val data: SnackbarData.Generic) : SnackbarAction() {
    override fun toString(): String = "ShowSnackbar(data=$data)"
}
