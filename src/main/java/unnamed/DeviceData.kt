package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The body of a "gdis" message (GdisApplicationObject.data): the device data text ModelFactory builds it from.
 */
@Serializable
data class DeviceData(val data: String?)

/** DataSerializer's serializer for the "data" element: the one the plugin makes for DeviceData. */
object DeviceDataSerializer : KSerializer<DeviceData> by DeviceData.serializer()
