/*
 * Hands back the held ConversationFragment on each call; both branches of the variant switch
 * return that same instance.
 */
package unnamed

import com.velvizo.android.messaging.ui.conversation.ConversationFragment

class FragmentProviderLambda2(
    private val fragment: ConversationFragment,
    private val variant: Int
) : () -> ConversationFragment {

    override fun invoke(): ConversationFragment {
        return when (variant) {
            0 -> fragment
            else -> fragment
        }
    }
}
