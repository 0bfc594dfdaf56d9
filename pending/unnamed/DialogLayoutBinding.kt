package unnamed

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.velvizo.mobile.android.R

/**
 * The view binding of res/layout/container_sticky_header_footer_dialog.xml (BaseDialogFragment's
 * title and close button, its content frame, primary button and secondary link), written by hand.
 */
class DialogLayoutBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val titleText: TextView,
    @JvmField val closeButton: ImageButton,
    @JvmField val contentLayout: FrameLayout,
    @JvmField val buttonPrimary: Button,
    @JvmField val secondaryLink: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): DialogLayoutBinding = DialogLayoutBinding(
            view as LinearLayout,
            view.findViewById(R.id.titleText),
            view.findViewById(R.id.closeButton),
            view.findViewById(R.id.contentLayout),
            view.findViewById(R.id.buttonPrimary),
            view.findViewById(R.id.secondaryLink),
        )
    }
}
