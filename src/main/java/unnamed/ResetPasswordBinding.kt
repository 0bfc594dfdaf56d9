package unnamed

import android.view.View
import android.widget.ScrollView
import androidx.viewbinding.ViewBinding

/**
 * fragment_reset_password's views that ResetPasswordFragment keeps (its onCreateView checks the
 * guides, avatar and title too, but keeps only these).
 */
class ResetPasswordBinding(
    private val rootView: ScrollView,
    @JvmField val btnResetPassword: View,
    @JvmField val txtEmail: View,
    @JvmField val txtFieldPassword: View,
    @JvmField val txtFieldRepeatPassword: View,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView
}
