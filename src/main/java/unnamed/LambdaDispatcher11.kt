package unnamed

import com.velvizo.android.credits.ui.main.CreditsFragment

/**
 * One function object serves many callbacks, picked by kind. The target and argument are cast to
 * the types that kind expects, so a mismatched pairing throws ClassCastException.
 */
class LambdaDispatcher11(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val target = this.target
        return when (kind) {
            // The link opener is the fragment's injected navigator (viewModelFactory); unset, it throws.
            20 -> { val fragment = target as CreditsFragment; fragment.viewModelFactory.open(FragmentNavigation.navControllerOf(fragment), p0 as String); Unit }
            // Every other kind waits in LambdaDispatcher11Pending.kt (LambdaDispatcher11.invokePending).
            else -> error("LambdaDispatcher11 kind $kind is in LambdaDispatcher11Pending.kt")
        }
    }
}
