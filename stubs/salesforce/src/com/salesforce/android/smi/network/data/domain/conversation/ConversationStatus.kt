// Stand-in for the Salesforce in-app messaging SDK's conversation status (the SDK is not served by
// any registry here): whether a conversation is still open or has been closed.
package com.salesforce.android.smi.network.data.domain.conversation

enum class ConversationStatus {
    Open,
    Closed,
}
