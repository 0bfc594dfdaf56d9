@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A scoring model's inputs and outputs (the names of its input and output lines); both are
 * required when read.
 */
@Serializable(with = IoSerializer::class)
data class IoSpec(
    val inputs: List<String>,
    val outputs: List<String>,
) {
    // Used by IoSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(inputs: List<String>?, outputs: List<String>?, seen0: Int) : this(
        inputs = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, IoSerializer.descriptor); inputs!! },
        outputs = outputs!!,
    )
}
