/*
 * Supplies a view model provider factory, reading the owner from ownerDelegate on every call. Kind
 * 0, kind 1 and every other kind run the same steps. If the owner is a HasDefaultFactory with a
 * non-null factory, that factory is returned; otherwise the fragment's default factory is
 * returned. Reading value forces the lazy owner, and the cast throws if the owner is not a
 * ViewModelStoreOwner.
 */
package unnamed

import com.velvizo.android.onboarding.ui.OnboardingFragment
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner's default view model factory, falling back to the fragment's one.
 */
class OnboardingFactoryLambda(
    val fragment: OnboardingFragment,
    val ownerDelegate: Lazy<*>,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val owner = ownerDelegate.value as ViewModelStoreOwner
                // An owner that is not a HasDefaultFactory gives null here and falls through to
                // the fragment's factory.
                val hasDefaultFactory = if (owner is HasDefaultFactory) owner else null
                if (hasDefaultFactory != null) {
                    val factory = hasDefaultFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                // Reached when the owner has no default factory or its factory is null.
                return fragment.defaultViewModelProviderFactory
            }
            1 -> {
                val owner = ownerDelegate.value as ViewModelStoreOwner
                val hasDefaultFactory = if (owner is HasDefaultFactory) owner else null
                if (hasDefaultFactory != null) {
                    val factory = hasDefaultFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return fragment.defaultViewModelProviderFactory
            }
            else -> {
                val owner = ownerDelegate.value as ViewModelStoreOwner
                val hasDefaultFactory = if (owner is HasDefaultFactory) owner else null
                if (hasDefaultFactory != null) {
                    val factory = hasDefaultFactory.defaultViewModelProviderFactory
                    if (factory != null) {
                        return factory
                    }
                }
                return fragment.defaultViewModelProviderFactory
            }
        }
    }
}
