package unnamed

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The profile editors' view-model owner producers: kind 11 is the fragment itself (UpdateNameFragment), the
 * other kinds (9, 10, 12) the owner that the producer they wrap gives (the lazy owner's initializer).
 */
class ScreenStoreOwnerProducer(private val target: Any, private val kind: Int) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner = when (kind) {
        11 -> target as ViewModelStoreOwner
        else -> (target as () -> ViewModelStoreOwner)()
    }
}
