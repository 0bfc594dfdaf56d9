package listeners

import android.view.View
import com.velvizo.android.availabilityold.ui.touroptions.TourOptionsView
import touroptions.TourOptionItem

/** A tap on a row that stands for one item (kind 2, the only kind built: a single tour option, picked). */
class ItemActionCallback(private val kind: Int, private val target: Any, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as TourOptionsView).listener?.onTourOptionSelected(item as TourOptionItem)
    }
}
