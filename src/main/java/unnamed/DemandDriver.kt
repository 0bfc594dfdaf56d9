package unnamed

/** One cancellation reason of the details (the schema's DemandDriver), as the query selects it. */
data class DemandDriver(
    val channel: String?,
    val demandDriverId: String,
    val label: String?,
    val translatedLabel: String?,
)
