package unnamed

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.text.VtrTextView

/**
 * The views of fragment_deactivate_account that DeactivateAccountFragment binds. DeactivateAccountObserver
 * names the confirm button deactivateButton (enabled) and deactivateAccountProgress (its loading spinner).
 */
class DeactivateAccountBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val btnCancel: VtrButton,
    @JvmField val btnConfirm: VtrButton,
    @JvmField val toolbar: Toolbar,
    @JvmField val txtClickableTerms: VtrTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    val deactivateButton: VtrButton get() = btnConfirm

    val deactivateAccountProgress: VtrButton get() = btnConfirm
}
