package unnamed

import com.velvizo.android.login.ui.resetpassword.ResetPasswordFragment
import com.velvizo.android.profile.ui.personalinfo.PersonalInfoFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider

// Shared lambda class; classId selects which captured behaviour runs.
class FragmentViewModelFactoryLambda2(
    val classId: Int,
    val target: Any,
    val ownerProducer: Any,
) : () -> ViewModelProvider.Factory {
    /**
     * Nothing is cached here. Each call recomputes its result, so any caching comes only from the
     * captured objects, such as the Lazy owner.
     */
    // ViewModelLazy takes this as its factory producer, so the kinds kept here return a Factory.
    override fun invoke(): ViewModelProvider.Factory {
        // Each classId is tied to one target type. A target of any other type throws
        // ClassCastException at the cast in its branch. Any unlisted id, including negatives and
        // 29 or above, runs the else branch.
        return when (classId) {
            // Factory branches: reading value forces the lazy owner on the first call. If the
            // owner is a HasDefaultViewModelProviderFactory, its default factory is returned. Otherwise, including when the owner
            // is null, the fragment's own default factory is used.
            18 ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as PersonalInfoFragment).getDefaultViewModelProviderFactory()

            // ResetPasswordFragment's (29, the first commit's else branch, back with the fragment); the other kinds
            // are in FragmentViewModelFactoryLambda2Pending.kt.
            else ->
                (ownerProducer as Lazy<ViewModelStoreOwner>)
                    .value.let {
                        // This fallback also serves every unlisted classId, so a wrong id silently
                        // pairs with ResetPasswordFragment and then fails at the cast.
                        it as? HasDefaultViewModelProviderFactory
                    }?.getDefaultViewModelProviderFactory()
                    ?: (target as ResetPasswordFragment).getDefaultViewModelProviderFactory()
        }
    }
}
