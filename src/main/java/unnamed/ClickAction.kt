package unnamed

import android.view.View
import com.velvizo.android.login.ui.forgotpassword.ForgotPasswordFragment

/**
 * A click on one of ForgotPasswordFragment's views (set in its onViewCreated): kind 0 is the toolbar's
 * navigation icon, which goes back; kind 1 the reset button, which sends the typed address as the email
 * field's done action does (ThunkInvoker 12). Kind 5 is the pay now sheet's failed-state button
 * (paymentFailedContent), built as ClickAction(5, onButtonClicked): invoked, it runs that callback.
 */
class ClickAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener, () -> Unit {

    constructor(kind: Int, action: Function0<*>) : this(action, kind)

    override fun invoke() {
        (target as Function0<*>).invoke()
    }

    override fun onClick(view: View) {
        val fragment = target as ForgotPasswordFragment
        when (kind) {
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> ThunkInvoker(fragment, 12).invoke()
        }
    }
}
