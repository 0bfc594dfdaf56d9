@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The input and output names of an on-device ML model (MLModel.io); IoSerializer reads and writes
 * them under the keys inputs and outputs.
 */
@Serializable(with = IoSerializer::class)
data class IoSpec(
    val inputs: List<String>,
    val outputs: List<String>,
) {
    // Used by IoSerializer, which passes the bit mask of the elements it read last: both keys are
    // required, so a missing one throws MissingFieldException.
    constructor(inputs: List<String>?, outputs: List<String>?, seen0: Int) : this(
        inputs = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, IoSerializer.descriptor); inputs!! },
        outputs = outputs!!,
    )
}
