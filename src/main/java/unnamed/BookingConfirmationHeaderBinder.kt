package unnamed

import android.view.View
import android.widget.LinearLayout
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function-reference object for the bind function of ItemBookingConfirmationHeaderBinding. The
 * constructor arguments describe that reference: arity, owner, name and JVM signature.
 */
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
        // id is updated before each lookup, so the exception names the first view that was not
        // found.
        var id = R.id.btn_close
        val btnClose = findChildView(R.id.btn_close, p0) as VtrImageView?
        if (btnClose != null) {
            id = R.id.imgView
            val imgView = findChildView(R.id.imgView, p0) as VtrImageView?
            if (imgView != null) {
                id = R.id.txtDescription
                val txtDescription = findChildView(R.id.txtDescription, p0) as VtrTextView?
                if (txtDescription != null) {
                    id = R.id.txtTitle
                    val txtTitle = findChildView(R.id.txtTitle, p0) as VtrTextView?
                    if (txtTitle != null) {
                        // Throws ClassCastException if the root view is not a LinearLayout.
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
