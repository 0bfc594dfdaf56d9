/*
 * Serializes Unit by delegating every call to a kotlinx.serialization ObjectSerializer named
 * "kotlin.Unit".
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ObjectSerializer

object UnitSerializer : KSerializer<Unit> {
    private val objectSerializer = ObjectSerializer("kotlin.Unit", Unit)

    /**
     * Reads and closes the structure through objectSerializer and discards the result, since the
     * only possible value is Unit.
     */
    override fun deserialize(decoder: Decoder) {
        objectSerializer.deserialize(decoder)
    }

    /**
     * Forwarded, so it always matches the delegate's descriptor.
     */
    override val descriptor: SerialDescriptor
        get() = objectSerializer.descriptor


    override fun serialize(encoder: Encoder, value: Unit) {
        objectSerializer.serialize(encoder, value)
    }
}
