@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.BridgeMessageSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * data defaults to null, so messages without a payload still decode.
 */
@Keep
@Serializable(with = BridgeMessageSerializer::class)
data class BridgeMessage(val action: BridgeAction, val data: BridgeData? = null)
{
    // Used by BridgeMessageSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, action: BridgeAction?, data: BridgeData?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        action = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, BridgeMessageSerializer.descriptor); action!! },
        data = if ((seen0 and 2) == 0) null else data,
    )

    companion object {
        // Element serializers in descriptor order, as BridgeMessageSerializer reads them (it uses 0, 1).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<BridgeAction>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<BridgeData>() as KSerializer<Any> },
        )
        // Used by BridgeMessageSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: BridgeMessage, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = BridgeMessageSerializer.childSerializers()
            output.encodeSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.action)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.data != null) output.encodeNullableSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.data)
        }
    }
}
