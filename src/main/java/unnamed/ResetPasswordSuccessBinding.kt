package unnamed

import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton

/**
 * fragment_reset_password_success's views that ResetPasswordSuccessFragment keeps (its onCreateView
 * checks the text and icon views too, but keeps only the button and the toolbar).
 */
class ResetPasswordSuccessBinding(
    private val rootView: LinearLayout,
    @JvmField val button: VtrButton,
    @JvmField val toolbar: Toolbar,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
