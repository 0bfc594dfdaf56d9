/*
 * Builds an ItemBookingTextBinding from an inflated view and is exposed as a function reference to
 * ItemBookingTextBinding.bind, so it fits wherever a View-to-binding function is expected.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

object ItemBookingTextBindingFunction :
    FunctionReferenceImpl(1, ItemBookingTextBinding::class.java, "bind",
        "bind(Landroid/view/View;)Lcom/velvizo/android/booking/databinding/ItemBookingTextBinding;", 0),
    Function1<View, ItemBookingTextBinding> {
    override fun invoke(p0: View): ItemBookingTextBinding {
        // The child with id txtView must exist; when it is missing, the exception message names
        // its resource.
        val txtView = ViewBindingSupport.findChildViewById(R.id.txtView, p0) as VtrTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + p0.resources.getResourceName(R.id.txtView)
            )
        // A root that is not a FrameLayout throws ClassCastException here, before any binding is
        // built.
        p0 as FrameLayout
        return ItemBookingTextBinding(txtView)
    }
}
