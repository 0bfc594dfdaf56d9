package unnamed

import com.velvizo.android.login.ui.magiclink.confirmation.MagicLinkConfirmationFragment

/** The confirmation screen's onProceed: the link signed in, so login ends with that result (the login navigator's). */
internal class MagicLinkProceedAction(private val fragment: MagicLinkConfirmationFragment) : () -> Unit {
    override fun invoke() = fragment.continuationOwner.continueAfterLogin(fragment, true)
}

/**
 * The confirmation screen's onCancel: the link signs in no more (expired or used), so the expiry screen opens for the
 * address it was sent to, where a new one is requested (SwitchLambda3 kind 13).
 */
@Suppress("UNCHECKED_CAST")
internal fun MagicLinkCancelAction(fragment: MagicLinkConfirmationFragment): (String) -> Unit =
    SwitchLambda3(fragment, 13) as (String) -> Unit
