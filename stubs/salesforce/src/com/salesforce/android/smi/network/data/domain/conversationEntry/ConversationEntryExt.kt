// Stand-in for a helper of the Salesforce in-app messaging SDK (the SDK is not served by any registry
// here): the message an entry carries, if it is a message entry.
package com.salesforce.android.smi.network.data.domain.conversationEntry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message

fun ConversationEntry.getMessage(): Message? = (payload as? EntryPayload.MessagePayload)?.abstractMessage
