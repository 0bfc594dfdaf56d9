package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import android.net.Uri
import androidx.core.net.toUri

/**
 * Only url is the stored value; uri is derived from it and marked transient.
 */
data class CitationLink(val url: String) {

    /**
     * The [CitationLink]'s url as a [Uri].
     */
    @Transient
    val uri: Uri? = url.toUri()
}
