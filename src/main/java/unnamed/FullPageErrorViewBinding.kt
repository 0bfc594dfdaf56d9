package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.velvizo.mobile.android.R

/**
 * The view binding of full_page_error_view (a merge layout: image, title, message, button, and the offline
 * picture), written by hand; the uicomponents FullPageErrorView inflates it into itself under the name its
 * first-commit import gives (TextFieldLayoutBinding), the field names being the ones it reads.
 */
class FullPageErrorViewBinding(
    private val rootView: ViewGroup,
    @JvmField val error_image: ImageView,
    @JvmField val error_offline_animation: View,
    @JvmField val error_title: TextView,
    @JvmField val error_msg: TextView,
    @JvmField val btnErrorCta: Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** Inflates the merge layout into [parent], which becomes the binding's root. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): FullPageErrorViewBinding {
            inflater.inflate(R.layout.full_page_error_view, parent)
            return FullPageErrorViewBinding(
                parent,
                parent.findViewById(R.id.image),
                parent.findViewById(R.id.error_offline_animation),
                parent.findViewById(R.id.title),
                parent.findViewById(R.id.message),
                parent.findViewById(R.id.button),
            )
        }
    }
}
