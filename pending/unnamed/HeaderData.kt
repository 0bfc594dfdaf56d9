package unnamed

/**
 * Groups anti-replay data with crypto data; neither field is nullable.
 */
@mhh
data class HeaderData(
    val antiReplay: AntiReplayData,
    val crypto: CryptoData,
)
