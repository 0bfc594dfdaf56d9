/*
 * Creates one ConversationStore and hands that same store to the ConversationEntryRepository2
 * exposed as conversationViewModel.
 */
package unnamed

import android.content.Context

class ConversationComponents(
    appContext: Context,
    organizationId: String,
    developerName: String
) {

    val conversationStore: ConversationStore =
        ConversationStore(
            context = appContext,
            orgId = organizationId,
            esDeveloperName = developerName
        )
    /**
     * This must stay below conversationStore, because initializers run top to bottom.
     */
    val conversationViewModel: ConversationEntryRepository2 =
        ConversationEntryRepository2(appContext, conversationStore)
}
