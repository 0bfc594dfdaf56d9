package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.context

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.squareup.moshi.JsonClass

/** One session context variable: its [name] and its structured [value]. */
@JsonClass(generateAdapter = true)
public data class NamedValue(
    public val name: String,
    public val value: Value.StructuredValue,
)
