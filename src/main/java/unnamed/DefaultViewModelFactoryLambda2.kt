/*
 * Supplies a default ViewModel provider factory: the owner's own default factory when the lazily
 * created owner provides one, else the fragment's. Both variant values return the same factory.
 * Reading ownerLazy.value creates the owner on first call.
 */
package unnamed

import com.velvizo.android.messaging.ui.conversation.ConversationFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda2(
    val fragment: ConversationFragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
    val variant: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (variant) {
            0 -> defaultViewModelProviderFactory
            else -> defaultViewModelProviderFactory
        }

    private val defaultViewModelProviderFactory
        get() =
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
}
