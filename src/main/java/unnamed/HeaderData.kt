@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
/**
 * Groups anti-replay data with crypto data; neither field is nullable.
 */
@Serializable(with = HeaderDataSerializer::class)
data class HeaderData(
    val antiReplay: AntiReplayData,
    val crypto: CryptoData,
)
{
    // Used by HeaderDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, antiReplay: AntiReplayData?, crypto: CryptoData?) : this(
        antiReplay = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, HeaderDataSerializer.descriptor); antiReplay!! },
        crypto = crypto!!,
    )
}
