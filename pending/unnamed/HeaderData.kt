package unnamed

import kotlinx.serialization.Serializable
/**
 * Groups anti-replay data with crypto data; neither field is nullable.
 */
@Serializable(with = HeaderDataSerializer::class)
data class HeaderData(
    val antiReplay: AntiReplayData,
    val crypto: CryptoData,
)
