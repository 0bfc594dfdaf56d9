/*
 * A serializable customer message with a type, a data payload and an optional priority that
 * defaults to null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.inmobile.sse.models.CustomerMessage")
data class CustomerMessage(
    val type: String,
    val data: CustomerMessageData,
    val priority: String? = null
)
