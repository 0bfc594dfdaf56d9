package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.primitives.VtrImageView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

/**
 * The view binding of res/layout/item_booking_confirmation_header.xml, written by hand:
 * BookingConfirmationHeaderBinder builds it from the root LinearLayout's children (close button,
 * image, description, title, in that order); BookingConfirmationHeaderModel binds root, image,
 * title and description. The binder hands over the four children only, so the root is their parent.
 */
class ItemBookingConfirmationHeaderBinding(
    val btnClose: VtrImageView,
    val image: VtrImageView,
    val description: VtrTextView,
    val title: VtrTextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = image.parent as LinearLayout

    companion object {
        @JvmStatic
        fun bind(view: View): ItemBookingConfirmationHeaderBinding = BookingConfirmationHeaderBinder.INSTANCE.invoke(view)
    }
}
