package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponents.views.iconviews.IconView

/**
 * The view binding of res/layout/item_cta_list.xml, written by hand. The layout is a <merge>, so
 * the root is the view it was inflated into (VtrCtaListItem, which looks the children up itself).
 */
class ViewCtaListItemBinding(
    private val rootView: View,
    @JvmField val icon: IconView,
    @JvmField val txtContainer: LinearLayout,
    @JvmField val subtitle: VtrTextView,
    @JvmField val title: VtrTextView,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
