package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The view binding of res/layout/item_space.xml (a bare LinearLayout), written by hand. */
class ItemSpaceBinding private constructor(
    private val rootView: LinearLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ItemSpaceBinding = ItemSpaceBinding(view as LinearLayout)
    }
}
