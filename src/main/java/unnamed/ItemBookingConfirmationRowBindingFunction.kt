/*
 * Acts as a one-argument function that turns a row's root view into an
 * ItemBookingConfirmationRowBinding by finding its divider, subtitle and title children, and
 * throws with the name of the first child it cannot find.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import com.velvizo.android.uicomponents.primitives.VtrDivider
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Passes the function-reference metadata for bind straight to FunctionReferenceImpl.
 */
class ItemBookingConfirmationRowBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val view = p1 as View
        // i always holds the ID being looked up, so the error message names the missing view. For
        // example, if the divider exists but txtSubtitle does not, i is txtSubtitle.
        var i = R.id.divider
        val vtrDivider = TravelerComposables.findChildViewById(R.id.divider, view) as VtrDivider?
        if (vtrDivider != null) {
            i = R.id.txtSubtitle
            val vtrTextView = TravelerComposables.findChildViewById(R.id.txtSubtitle, view) as VtrTextView?
            if (vtrTextView != null) {
                i = R.id.txtTitle
                val vtrTextView2 = TravelerComposables.findChildViewById(R.id.txtTitle, view) as VtrTextView?
                if (vtrTextView2 != null) {
                    // The root view must be a LinearLayout.
                    view as LinearLayout
                    return ItemBookingConfirmationRowBinding(vtrDivider, vtrTextView, vtrTextView2)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(i))
    }

    companion object {
        /**
         * Shared instance describing bind with arity 1 and flags 0.
         */
        @JvmField
        val INSTANCE = ItemBookingConfirmationRowBindingFunction(
            1,
            ItemBookingConfirmationRowBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/velvizo/android/booking/databinding/ItemBookingConfirmationRowBinding;",
            0,
        )
    }
}
