/*
 * Holds a named event with its time string and string variables. It is serialized through
 * CustomAppObjectDataSerializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = CustomAppObjectDataSerializer::class)
data class TrackingEvent(
    val name: String,
    val occurredAt: String,
    val vars: Map<String, String>,
) {
    /**
     * The printed form names the type Data.
     */
    override fun toString(): String = "Data(name=$name, occurredAt=$occurredAt, vars=$vars)"
}
