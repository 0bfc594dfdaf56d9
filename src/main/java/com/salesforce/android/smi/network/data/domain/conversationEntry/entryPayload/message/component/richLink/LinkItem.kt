package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink

import android.net.Uri
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** The link of a rich link message: where it goes and the title shown for it. */
public data class LinkItem(
    val url: String,
    val titleItem: TitleItem,
) {
    /** [url] parsed for opening; null when the link has no address. */
    val uri: Uri?
        get() = url.takeIf { it.isNotBlank() }?.let(Uri::parse)
}
