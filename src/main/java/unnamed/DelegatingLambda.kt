/*
 * A zero-argument function whose result depends on kind: it returns a captured fragment, calls a
 * captured Function0, or calls a nested DelegatingLambda, and in the last two cases it casts the
 * result to ViewModelStoreOwner.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbconfirmchange.MmbConfirmChangeFragment
import com.velvizo.android.login.ui.magiclink.emailsent.MagicLinkSentFragment
import com.velvizo.android.login.ui.magiclink.expiry.MagicLinkExpiryFragment
import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class DelegatingLambda(val captured: Any?, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * A captured value of the wrong type for its kind throws ClassCastException. Nested kinds
     * recurse until a non-nested kind ends the chain: DelegatingLambda(DelegatingLambda(f, 6), 7)
     * returns f when f is a MagicLinkExpiryFragment that is also a ViewModelStoreOwner.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            1 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            2 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            // Kinds 3, 4, 12, 18-22, 26 and 28 are in DelegatingLambdaPending.kt (their targets wait in pending/ or are minified).
            3, 4, 12, 18, 19, 20, 21, 22, 26, 28 -> error("DelegatingLambda kind $kind is in DelegatingLambdaPending.kt")
            // The fragment kinds (4, 6, 8, 12, 14, 22, 24, 26, 28) return captured itself.
            // Kinds 5, 7, 9, 13, 15, 23, 25, 27 and the else branch invoke a nested
            // DelegatingLambda and require its result to be a ViewModelStoreOwner.
            5 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            // Fragment kinds cast to their concrete class, not to ViewModelStoreOwner, so the
            // captured object must be that fragment type or a subclass of it.
            6 -> return captured as MagicLinkExpiryFragment
            7 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            8 -> return captured as MagicLinkSentFragment
            9 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            10 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            11 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            13 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            14 -> return captured as MmbConfirmChangeFragment
            15 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            16 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            17 -> return (captured as Function0<*>).invoke() as ViewModelStoreOwner
            23 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            24 -> return captured as OldPersonalInfoFragment
            25 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            27 -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
            else -> return (captured as DelegatingLambda).invoke() as ViewModelStoreOwner
        }
    }
}
