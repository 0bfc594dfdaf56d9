package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import com.velvizo.android.profile.ui.accountinfo.AccountInfoFragment

/**
 * AccountInfoFragment's view-model owner producers: kind 0 is the fragment itself, kind 1 the owner
 * that the producer it wraps gives (the lazy owner's initializer).
 */
class AccountOwnerProducer(private val target: Any, private val kind: Int) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        0 -> target as AccountInfoFragment
        else -> (target as () -> ViewModelStoreOwner)()
    }
}

/** AccountInfoFragment's store (even kind) and creation-extras (odd kind) producers: ViewModelStoreLambda2's. */
typealias AccountLazyOwnerAccessor = ViewModelStoreLambda2
