@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ShortDescriptionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Unlike FullDescription, there is no optional field here; both are required.
 */
@Parcelize
@Serializable(with = ShortDescriptionSerializer::class)
data class ShortDescription(
    val description: String,
    val highlights: List<String>
) : Parcelable
{
    // Used by ShortDescriptionSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(description: String?, seen0: Int, highlights: List<*>?) : this(
        description = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, ShortDescriptionSerializer.descriptor); description!! },
        highlights = highlights as List<String>,
    )

    companion object {
        // Element serializers in descriptor order, as ShortDescriptionSerializer reads them (it uses 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
        )
    }
}
