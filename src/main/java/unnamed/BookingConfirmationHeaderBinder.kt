/*
 * Binds an inflated booking confirmation header view to ItemBookingConfirmationHeaderBinding by
 * looking up its close button, image, description and title children. INSTANCE is built with arity
 * 1, an owner class, the name bind and a JVM signature. With these, FunctionReferenceImpl presents
 * it as a reference to a one-argument bind function, and invoke does the work.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import androidx.viewbinding.ViewBindings
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

class BookingConfirmationHeaderBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (View) -> Any? {

    // Looks up each child view in turn and reports the ID of the first one that is missing.
    override fun invoke(p0: View): ItemBookingConfirmationHeaderBinding {
        // id is set before each lookup, so when one fails the message names that view; for
        // example, if btnClose and imgView are found but txtDescription is missing, txtDescription
        // is reported.
        var id = R.id.btn_close
        val btnClose = ViewBindings.findChildViewById<VtrImageView>(p0, R.id.btn_close)
        if (btnClose != null) {
            id = R.id.imgView
            val imgView = ViewBindings.findChildViewById<VtrImageView>(p0, R.id.imgView)
            if (imgView != null) {
                id = R.id.txtDescription
                val txtDescription = ViewBindings.findChildViewById<VtrTextView>(p0, R.id.txtDescription)
                if (txtDescription != null) {
                    id = R.id.txtTitle
                    val txtTitle = ViewBindings.findChildViewById<VtrTextView>(p0, R.id.txtTitle)
                    if (txtTitle != null) {
                        // The root must be a LinearLayout, or a ClassCastException is thrown even
                        // when all four children are found.
                        p0 as LinearLayout
                        return ItemBookingConfirmationHeaderBinding(btnClose, imgView, txtDescription, txtTitle)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
    }

    companion object {
        @JvmField
        val INSTANCE = BookingConfirmationHeaderBinder(
            1,
            ItemBookingConfirmationHeaderBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/velvizo/android/booking/databinding/ItemBookingConfirmationHeaderBinding;",
            0
        )
    }
}
