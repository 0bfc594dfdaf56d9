/*
 * Wishlist event that carries generic snackbar data; toString prints the name ShowSnackbar.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

data class ShowSnackbar3(val data: SnackbarData.Generic) : WishlistEvent() {
    override fun toString(): String = "ShowSnackbar(data=$data)"
}
