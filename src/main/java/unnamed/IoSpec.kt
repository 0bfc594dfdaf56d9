@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Neither list has a default, so decoding fails if either field is absent.
 */
@Serializable
data class Io(
    val inputs : List<IoDirectionSpec>,
    val outputs : List<IoDirectionSpec>
) {
    // Used by IoSerializer: bit i of seen0 marks element i as read. A list not read throws
    // MissingFieldException.
    constructor(inputs: List<IoDirectionSpec>?, outputs: List<IoDirectionSpec>?, seen0: Int) : this(
        inputs = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, serializer().descriptor); inputs!! },
        outputs = outputs!!,
    )
}

/** The name IoSerializer, MLModel and MlModelSerializer give Io. */
typealias IoSpec = Io
