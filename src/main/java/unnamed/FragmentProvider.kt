package unnamed

import com.velvizo.android.profile.ui.personalinfo.PersonalInfoFragment
import kotlin.jvm.internal.Lambda

/**
 * One lambda class serves many call sites, and variant picks the behaviour. The expected type of
 * target depends on variant, and a mismatch throws ClassCastException.
 */
class FragmentProvider(@JvmField val target: Any?, @JvmField val variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (variant) {
            // Variants come in groups. First a variant returns the host fragment, then the
            // following variants invoke another provider and cast the result to ViewModelOwner.
            // This invokes a nested provider, so the chain is evaluated lazily, one provider
            // calling the next.
            1 -> (target as FragmentProvider).invoke() as ViewModelOwner
            5 -> (target as FragmentProvider).invoke() as ViewModelOwner
            11 -> (target as FragmentProvider).invoke() as ViewModelOwner
            17 -> target as PersonalInfoFragment
            18 -> (target as FragmentProvider).invoke() as ViewModelOwner
            20 -> (target as FragmentProvider).invoke() as ViewModelOwner
            24 -> (target as FragmentProvider).invoke() as ViewModelOwner
            26 -> (target as FragmentProvider).invoke() as ViewModelOwner
            28 -> (target as FragmentProvider).invoke() as ViewModelOwner
            else -> error("FragmentProvider variant $variant is in FragmentProviderPending.kt")
        }
    }
}
