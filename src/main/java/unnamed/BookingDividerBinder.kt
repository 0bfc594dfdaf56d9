/*
 * Binds an item view to ItemBookingDetailsDividerBinding through a function reference to bind,
 * exposed as the shared INSTANCE.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.velvizo.android.uicomponents.primitives.VtrDivider
import com.velvizo.mobile.android.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class BookingDividerBinder(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<View, Any?> {

    override fun invoke(p0: View): Any? {
        // The root must be a FrameLayout; any other view type fails this cast with
        // ClassCastException.
        val layout = p0 as FrameLayout
        // The divider child must exist under the root; when it is absent, the error names the id's
        // resource name.
        if (ViewBindings.findChildViewById<VtrDivider>(p0, R.id.divider) == null) {
            val resourceName = p0.resources.getResourceName(R.id.divider)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return ItemBookingDetailsDividerBinding(layout)
    }

    companion object {
        /**
         * Arity, owner class, name and JVM signature describe the referenced bind function.
         */
        @JvmField
        val INSTANCE = BookingDividerBinder(
            1,
            ItemBookingDetailsDividerBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/velvizo/android/booking/databinding/ItemBookingDetailsDividerBinding;",
            0,
        )
    }
}
