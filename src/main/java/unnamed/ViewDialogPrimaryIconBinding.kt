/*
 * Inflates or binds the icon-only layout, whose root is itself the IconView, so getRoot and
 * iconViewPrimary return the same object.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.views.iconviews.IconView
import com.velvizo.mobile.android.R

/**
 * The view binding of view_dialog_primary_icon (the icon alone), written by hand; DialogPrimaryIcon
 * inflates it into itself.
 */
class ViewDialogPrimaryIconBinding(
    private val rootView: IconView,
    @JvmField val iconViewPrimary: IconView,
) : ViewBinding {

    override fun getRoot(): IconView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewDialogPrimaryIconBinding {
            // Inflating with attach false returns the layout's own root rather than the parent, so
            // bind gets the IconView; the parent gets it by hand afterwards.
            val root = inflater.inflate(R.layout.view_dialog_primary_icon, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * A view that is not an IconView fails this cast with ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): ViewDialogPrimaryIconBinding = ViewDialogPrimaryIconBinding(view as IconView, view)
    }
}
