package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.elements.dialog.DialogPrimaryIcon
import com.velvizo.mobile.android.R

/**
 * The view binding of dialog_confirm_unsubscribe (the category's icon, the header and the
 * description), written by hand; OldConfirmUnsubscribeDialog binds it in its content frame.
 */
class DialogConfirmUnsubscribeBinding(
    private val rootView: LinearLayout,
    @JvmField val imgIcon: DialogPrimaryIcon,
    @JvmField val txtHeader: TextView,
    @JvmField val txtDescription: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): DialogConfirmUnsubscribeBinding = DialogConfirmUnsubscribeBinding(
            view as LinearLayout,
            view.findViewById(R.id.imgIcon),
            view.findViewById(R.id.txtHeader),
            view.findViewById(R.id.txtDescription),
        )
    }
}
