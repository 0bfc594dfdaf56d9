/*
 * Builds an ItemBookingTicketsHeaderBinding from an inflated header row. It looks up the
 * container, icon and text views by id and fails at once if any one is absent.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import androidx.viewbinding.ViewBindings

internal object TicketsHeaderBinderFunction : (View) -> ItemBookingTicketsHeaderBinding {

  /**
   * Each lookup is checked in turn, and the first missing view throws with its resource name, so
   * the error names the broken layout id.
   */
  override fun invoke(p0: View): ItemBookingTicketsHeaderBinding {
    val rootView = p0
    val id = R.id.container
    // The nullable cast throws ClassCastException if the view with this id is of another type,
    // before the null check runs.
    val container = ViewBindings.findChildViewById<View>(rootView, id) as ConstraintLayout?
    if (container == null) {
      throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
    }
    val id2 = R.id.icon
    val icon = ViewBindings.findChildViewById<View>(rootView, id2) as VtrImageView?
    if (icon == null) {
      throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id2)}")
    }
    val id3 = R.id.txtView
    val txtView = ViewBindings.findChildViewById<View>(rootView, id3) as VtrTextView?
    if (txtView == null) {
      throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id3)}")
    }
    // The root view is expected to be a FrameLayout.
    rootView as FrameLayout
    return ItemBookingTicketsHeaderBinding(container, icon, txtView)
  }
}
