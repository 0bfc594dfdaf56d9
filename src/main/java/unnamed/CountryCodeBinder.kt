/*
 * Wraps the generated binding's bind as a one-argument function. Invoke looks up the required
 * country-code text view inside the given view. If that view is absent, it fails with the missing
 * resource's name; otherwise it builds the binding with the root cast to FrameLayout.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.velvizo.android.profile.databinding.ItemCountryCodeBinding
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ItemCountryCodeBinding]'s `bind`, binding an inflated item_country_code view.
 */
class CountryCodeBinder(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    val view = p1 as View
    val id: Int
    id = R.id.txtCountryCode
    // A null result means the layout has no txtCountryCode child, which is handled just below.
    val txtCountryCode = ViewBindings.findChildViewById<View>(view, id) as VtrTextView?
    if (txtCountryCode == null) {
      // The resource name lets the exception message name the missing id.
      val missingId = view.getResources().getResourceName(id)
      throw NullPointerException("Missing required view with ID: " + missingId)
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return ItemCountryCodeBinding(view as FrameLayout, txtCountryCode)
  }

  companion object {
    /**
     * JvmField exposes BINDER as a static field for Java callers.
     */
    @JvmField
    val BINDER = CountryCodeBinder(
      1,
      ItemCountryCodeBinding::class.java,
      "bind",
      "bind(Landroid/view/View;)Lcom/velvizo/android/profile/databinding/ItemCountryCodeBinding;",
      0
    )
  }
}
