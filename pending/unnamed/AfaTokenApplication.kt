@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
@Serializable(with = AfaTokenSerializer::class)
data class AfaTokenApplication(val data: AfaToken) : MessageContent {
    // Used by AfaTokenSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, data: AfaToken?) : this(
        data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, AfaTokenSerializer.descriptor); data!! },
    )

    /**
     * Printed as AFATokenApplicationObject rather than the class name.
     */
    override fun toString(): String {
        return "AFATokenApplicationObject(data=" + data + ")"
    }
}
