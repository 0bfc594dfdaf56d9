package unnamed

import android.os.Bundle
import com.velvizo.android.login.ui.magiclink.confirmation.MagicLinkConfirmationFragment
import com.velvizo.mobile.android.R

/** The confirmation screen's onProceed: the link signed in, so login ends with that result (the login navigator's). */
internal class MagicLinkProceedAction(private val fragment: MagicLinkConfirmationFragment) : () -> Unit {
    override fun invoke() = fragment.continuationOwner.continueAfterLogin(fragment, true)
}

/**
 * The confirmation screen's onCancel: the link signs in no more (expired or used), so the expiry screen opens for the
 * address it was sent to (in the "email" entry, as MagicLinkExpiryFragmentArgs reads it), where a new one is requested.
 */
internal class MagicLinkCancelAction(private val fragment: MagicLinkConfirmationFragment) : (String) -> Unit {
    override fun invoke(email: String) {
        val bundle = Bundle()
        bundle.putString("email", email)
        FragmentNavigation.navControllerOf(fragment).navigateSafely(R.id.to_magic_link_expiry, bundle)
    }
}
