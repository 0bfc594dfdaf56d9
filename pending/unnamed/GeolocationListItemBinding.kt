package unnamed

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of res/layout/geolocation_list_item.xml, written by hand (GeolocationListItemBindingFunction builds it). */
class GeolocationListItemBinding(
    private val rootView: ConstraintLayout,
    val locationName: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
