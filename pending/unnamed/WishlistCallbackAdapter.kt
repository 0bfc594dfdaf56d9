/*
 * Routes a callback to the wishlist callbacks by tag: 0 reports a shared product's method, 1 edits
 * the wishlist, and any other tag reports an edit button click with the title.
 */
package unnamed

import android.content.Intent

internal class WishlistCallbackAdapter(
  private val callbacks: WishlistDetailsCallbacks,
  private val tag: Int
) : (Any?) -> Unit {
  public override fun invoke(p0: Any?) {
    when (this.tag) {
      0 -> {
        val intent: Intent? = p0 as Intent?
        if (intent?.getAction() == "com.velvizo.android.intentfilter.share") {
          this.callbacks.onProductShared(intent.getStringExtra("share_method"))
        }
      }
      1 -> {
        val wishlistTitle: String = p0 as String
        this.callbacks.onEditWishlist(wishlistTitle)
      }
      else -> {
        val wishlistTitle: String = p0 as String
        this.callbacks.onEditButtonClick(wishlistTitle)
      }
    }
  }
}
