package unnamed

/**
 * The filters fragment's nearby group: { header nearby { id name { text } } }. The header may be
 * null; each entry is a NearbyItem (printed as Nearby1), as ReferenceAdapter reads it.
 */
data class NearbyAttributes(
    val header: String?,
    val nearby: List<NearbyItem>,
)
