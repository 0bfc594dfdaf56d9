package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import com.velvizo.android.profile.ui.accountinfo.DeactivateAccountFragment

/**
 * DeactivateAccountFragment's view-model owner producers: kind 25 is the fragment itself, kind 26 the owner
 * that the producer it wraps gives (the lazy owner's initializer).
 */
class DeactivateOwnerProducer(private val target: Any, private val kind: Int) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        25 -> target as DeactivateAccountFragment
        else -> (target as () -> ViewModelStoreOwner)()
    }
}

/** DeactivateAccountFragment's store (even kind) and creation-extras (odd kind) producers: ViewModelStoreLambda2's. */
typealias DeactivateLazyOwnerAccessor = ViewModelStoreLambda2
