/*
 * Wraps the inflated activity_main layout so callers reach its children as fields instead of
 * looking them up by id. Both inflate overloads end in bind, which casts the root to LinearLayout
 * and looks up the nav host and the bottom bar once by their ids.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.elements.bar.VtrBottomNavTabBar
import com.velvizo.mobile.android.R

/** The view binding of res/layout/activity_main.xml, written by hand. */
class ActivityMainBinding private constructor(
    private val rootView: LinearLayout,
    val navHostFragment: FragmentContainerView,
    val bottomNavBar: VtrBottomNavTabBar,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The bottom navigation bar, under the name the menu-building code uses. */
    val navigationBar: VtrBottomNavTabBar
        get() = bottomNavBar

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivityMainBinding {
            // The view is always inflated with attachToParent false, so the root is not attached
            // twice. It is attached on the next line only when asked and a parent is given; with a
            // null parent nothing is attached.
            val root = inflater.inflate(R.layout.activity_main, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A root view that is not a LinearLayout makes the cast throw ClassCastException before
         * either child is looked up.
         */
        @JvmStatic
        fun bind(view: View): ActivityMainBinding = ActivityMainBinding(
            view as LinearLayout,
            view.findViewById(R.id.nav_host_fragment),
            view.findViewById(R.id.bottom_nav_bar),
        )
    }
}
