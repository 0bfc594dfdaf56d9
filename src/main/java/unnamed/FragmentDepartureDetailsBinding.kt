/*
 * Turns the inflated fragment_departure_details layout into a binding. inflate makes the root, may
 * add it to the parent, then hands it to bind. bind looks up every child by id once, so the
 * fragment reads fields afterwards instead of searching the tree.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.elements.epoxy.VtrEpoxyRecyclerView
import com.velvizo.android.uicomponents.views.FullPageErrorView
import com.velvizo.mobile.android.R

/**
 * The view binding of fragment_departure_details (the error view, the info dialog's compose view, the
 * loading indicator, the list and the toolbar), written by hand; BookingDepartureDetailsFragment
 * inflates it.
 */
class FragmentDepartureDetailsBinding(
    private val rootView: ConstraintLayout,
    @JvmField val errorView: FullPageErrorView,
    @JvmField val infoDialog: ComposeView,
    @JvmField val loadingView: ProgressBar,
    @JvmField val recyclerView: VtrEpoxyRecyclerView,
    @JvmField val toolbar: Toolbar,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDepartureDetailsBinding {
            // Passing false keeps the inflater from attaching; a given parent only shapes the
            // root's layout params, and the root comes back unattached.
            val root = inflater.inflate(R.layout.fragment_departure_details, parent, false)
            // With a null parent, a true flag adds nothing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The root must be a ConstraintLayout or the cast throws; each id is searched for in the
         * root's subtree.
         */
        @JvmStatic
        fun bind(view: View): FragmentDepartureDetailsBinding = FragmentDepartureDetailsBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.errorView),
            view.findViewById(R.id.infoDialog),
            view.findViewById(R.id.loadingView),
            view.findViewById(R.id.recyclerView),
            view.findViewById(R.id.toolbar),
        )
    }
}
