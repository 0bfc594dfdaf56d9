package unnamed

import com.salesforce.android.smi.core.ConversationClient

/**
 * The messaging SDK's conversation client under the name the chat screens read it by.
 */
typealias ChatSession = ConversationClient
