package unnamed

import android.os.Bundle
import com.velvizo.android.login.ui.magiclink.confirmation.MagicLinkConfirmationFragment
import com.velvizo.mobile.android.R

/**
 * Runs one of several lambda bodies, chosen by [index], against the captured [target].
 */
class SwitchLambda3(@JvmField val target: Any?, @JvmField val index: Int) :
    Function1<Any?, Any?> {

    /**
     * Kinds 13 and 14 (the magic-link confirmation's expiry step and its login button's e-mail check) are here, the
     * others in SwitchLambda3Pending.kt. A target or argument of the wrong type for the given index throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val c = target
        when (index) {
            13 -> {
                val fragment = c as MagicLinkConfirmationFragment
                val email = p1 as String
                MagicLinkExpiryArgs(email)
                val bundle = Bundle()
                // The destination receives the address in the bundle under "email".
                bundle.putString("email", email)
                NavigationHelper.navigateSafely(
                    FragmentNavigation.navControllerOf(fragment),
                    R.id.to_magic_link_expiry,
                    bundle
                )
                return Unit
            }
            14 -> {
                // The cast only checks the target type; the result depends only on the string
                // argument.
                c as LoginViewModel4
                return EmailRules.evaluate(p1 as String)
            }
            // The other kinds (0-12, 15-28 and the else branch, the date formatting) and the two constructors for
            // kinds 24 and 26 are in SwitchLambda3Pending.kt: they need names no file holds, and no
            // file builds them. Bring a kind back here when its builder comes in.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
