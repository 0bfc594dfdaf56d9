/*
 * A view effect carrying generic snackbar data. Equality, hash and text are all derived from that
 * data alone.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

class ShowSnackbar(val data: SnackbarData.Generic) : ViewEffect() {

    override fun hashCode(): Int = data.hashCode()

    override fun equals(other: Any?): Boolean =
        this === other || (other is ShowSnackbar && data == other.data)

    override fun toString(): String = "ShowSnackbar(data=$data)"
}
