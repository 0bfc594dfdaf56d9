@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object NothingSerializer : KSerializer<Nothing> {
    override val descriptor: SerialDescriptor = kotlinx.serialization.builtins.NothingSerializer().descriptor

    /**
     * Nothing has no instances, so decoding always fails.
     */
    override fun deserialize(decoder: Decoder): Nothing = throw SerializationException("'kotlin.Nothing' does not have instances")

    /**
     * No value can ever be passed here; it exists only to satisfy KSerializer.
     */
    override fun serialize(encoder: Encoder, value: Nothing) = throw SerializationException("'kotlin.Nothing' cannot be serialized")
}
