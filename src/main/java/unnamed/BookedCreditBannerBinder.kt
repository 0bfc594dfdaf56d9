/*
 * Binds a banner item's root view, which must be a FrameLayout, to ItemBookedCreditBannerBinding
 * by finding its composeView child.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.velvizo.mobile.android.R

object BookedCreditBannerBinder : Function1<View, ItemBookedCreditBannerBinding> {
  override operator fun invoke(p0: View): ItemBookedCreditBannerBinding {
    val id: Int = R.id.composeView
    val composeView: ComposeView? = TravelerComposables.findChildViewById(id, p0) as ComposeView?
    return if (composeView == null) {
      val resourceName: String = p0.resources.getResourceName(id)
      // A missing child throws with the resource name of the id instead of returning a partial
      // binding.
      throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    } else {
      val layout: FrameLayout = p0 as FrameLayout
      ItemBookedCreditBannerBinding(composeView, layout)
    }
  }
}
