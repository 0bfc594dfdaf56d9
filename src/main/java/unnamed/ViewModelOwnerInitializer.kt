package unnamed

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The lazy view-model owner's initializer of the Hilt fragments' view-model delegates: every kind
 * hands back the owner that [ownerProducer] gives (the fragment, its parent or its activity).
 */
class ViewModelOwnerInitializer(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val kind: Int,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
