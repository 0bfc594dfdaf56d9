@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NullableSerializer<T>(
    private val serializer: KSerializer<T>
) : KSerializer<T?> {
    override val descriptor: SerialDescriptor = serializer.descriptor.nullable

    override fun deserialize(decoder: Decoder): T? {
        // The not-null mark is read first, and only then does the wrapped serializer run, so it
        // never sees null.
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(serializer)
        } else {
            return null
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Equality rests on the wrapped serializer alone, which keeps it consistent with hashCode.
        other == null || javaClass != other.javaClass -> false
        serializer != (other as NullableSerializer<*>).serializer -> false
        else -> true
    }

    override fun hashCode(): Int = serializer.hashCode()

    override fun serialize(encoder: Encoder, value: T?) {
        // Null is written as an explicit null marker, never passed to the wrapped serializer.
        if (value != null) {
            encoder.encodeSerializableValue(serializer, value)
        } else {
            encoder.encodeNull()
        }
    }

}
