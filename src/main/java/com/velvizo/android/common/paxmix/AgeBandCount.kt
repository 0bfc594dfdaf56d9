@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.common.paxmix

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.AgeBandCountSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Traveller count for one age band, with the AgeBand parcelled inside it.
 */
@Serializable(with = AgeBandCountSerializer::class)
@Parcelize
@Keep
data class AgeBandCount(val ageBand: AgeBand, val count: Int) : Parcelable
{
    // Used by AgeBandCountSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, ageBand: AgeBand?, count: Int?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        ageBand = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, AgeBandCountSerializer.descriptor); ageBand!! },
        count = count!!,
    )

    companion object {
        // Used by AgeBandCountSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: AgeBandCount, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = AgeBandCountSerializer.childSerializers()
            output.encodeSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.ageBand)
            output.encodeIntElement(serialDesc, 1, self.count)
        }
    }
}
