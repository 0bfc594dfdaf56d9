package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields are required strings; createdOn is kept as text and never parsed here.
 */
@Serializable(with = BatchRecordDataSerializer::class)
data class BatchRecordData(
    val message: String,
    val createdOn: String
)
