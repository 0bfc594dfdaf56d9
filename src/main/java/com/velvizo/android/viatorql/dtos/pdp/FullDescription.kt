@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.FullDescriptionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * insiderTips defaults to null, so deserialized input may omit it.
 */
@Parcelize
@Serializable(with = FullDescriptionSerializer::class)
data class FullDescription(
    val description: String,
    val highlights: List<String>,
    val insiderTips: String? = null
) : Parcelable
{
    // Used by FullDescriptionSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, description: String?, insiderTips: String?, highlights: List<*>?) : this(
        description = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, FullDescriptionSerializer.descriptor); description!! },
        highlights = highlights as List<String>,
        insiderTips = if ((seen0 and 4) == 0) null else insiderTips,
    )

    companion object {
        // Element serializers in descriptor order, as FullDescriptionSerializer reads them (it uses 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
    }
}
