/*
 * Screen event asking for a generic snackbar to be shown. Two actions are equal, and hash alike,
 * exactly when their SnackbarData.Generic payloads are equal.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

class ShowSnackbarAction(val data: SnackbarData.Generic) : ScreenEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowSnackbarAction) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "ShowSnackbar(data=$data)"
    }
}
