package app.core.modules.login.ui.emaillogin

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velvizo.android.login.domain.models.PasswordRequirements
import com.velvizo.android.login.ui.viatorlogin.VelvizoLoginFragment
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PasswordRequirementsSource
import unnamed.SignupFragmentArgs
import unnamed.navigateSafely

/**
 * The "Sign up" link of the login screen's no-account text: opens the sign-up screen (to_sign_up) for the e-mail
 * typed in the login screen's e-mail field (the sign-up screen has no e-mail field of its own), with the account
 * password rules (memberPasswordRequirements) that the sign-up screen checks the password against, as the landing
 * screens hand them on (LoginViewModel2.checkPasswordRequirements); when they can't be fetched it opens without them.
 */
class SignUpClickableSpan(private val fragment: Fragment, @Suppress("UNUSED_PARAMETER") context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        val email = fragment.view?.findViewById<TextView>(R.id.email_address)?.text?.toString()?.trim().orEmpty()
        val loginRepository = (fragment as VelvizoLoginFragment).loginProvider.loginRepository
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val requirements = try {
                withContext(Dispatchers.IO) { PasswordRequirementsSource(loginRepository, 1).requirementsFlow().firstOrNull() as PasswordRequirements? }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            fragment.findNavController().navigateSafely(R.id.to_sign_up, SignupFragmentArgs(email, requirements, null).toBundle())
        }
    }
}
