package app.core.modules.login.ui.emaillogin

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velvizo.mobile.android.R
import unnamed.navigateSafely

/** The "Sign up" link of the login screen's no-account text: opens the sign-up screen (to_sign_up). */
class SignUpClickableSpan(private val fragment: Fragment, @Suppress("UNUSED_PARAMETER") context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.findNavController().navigateSafely(R.id.to_sign_up, null)
    }
}
