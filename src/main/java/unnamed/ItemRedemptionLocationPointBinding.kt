/*
 * Wraps an inflated redemption-location row: bind finds the address text by R.id.text and keeps it
 * beside the root, which it casts to LinearLayout.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import androidx.viewbinding.ViewBindings
import com.velvizo.mobile.android.R

/**
 * The view binding of res/layout/item_redemption_location_point.xml, written by hand: the row
 * (root, clickable) and its address text, which RedemptionLocationPointModel binds.
 */
class ItemRedemptionLocationPointBinding private constructor(
    private val rootView: LinearLayout,
    val text: VtrTextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemRedemptionLocationPointBinding {
            // findChildViewById looks among the view's children for R.id.text; when it is absent,
            // bind throws a NullPointerException naming that resource rather than building a
            // binding without its text.
            val text = ViewBindings.findChildViewById<VtrTextView>(view, R.id.text)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text))
            // The cast throws ClassCastException when the given root is not a LinearLayout.
            return ItemRedemptionLocationPointBinding(view as LinearLayout, text)
        }
    }
}
