package unnamed

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R

class GeolocationListItemBindingFunction : (View) -> GeolocationListItemBinding {
  override fun invoke(rootView: View): GeolocationListItemBinding {
    // Tracks the last id looked up, so the error names the view that was missing.
    var id: Int
    val icon: IconView? = ViewBindings.findChildViewById(rootView, R.id.icon.also { id = it })
    if (icon != null) {
      id = R.id.txtTitle
      val txtTitle: TextView? = ViewBindings.findChildViewById(rootView, R.id.txtTitle.also { id = it })
      if (txtTitle != null) {
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return GeolocationListItemBinding(rootView as ConstraintLayout, txtTitle)
      }
    }
    // Reached when either child is absent. The message names its resource.
    val missingId: String = rootView.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + missingId)
  }

  companion object {
    /**
     * One shared instance. It holds no state, so reuse across bindings is fine.
     */
    val binder: (View) -> GeolocationListItemBinding = GeolocationListItemBindingFunction()
  }
}
