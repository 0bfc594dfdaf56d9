@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
@Serializable(with = ModelsSerializer::class)
data class Models(val models: List<Any?>) {

    // Used by the serializer; bit 0 of seen tells whether models was present
    constructor(seen: Int, models: List<Any?>?) : this(
        if (1 != (seen and 1)) {
            // A clear bit 0 means models was missing; it is reported through u37.L, and the throw
            // ensures construction never proceeds.
            throwMissingFieldException(seen, 1, ModelsSerializer.descriptor)
            throw NullPointerException()
        } else {
            models as List<Any?>
        }
    )
}
