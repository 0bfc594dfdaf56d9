/*
 * Serializes GeoLocation as seven fields in a fixed index order: a required string geoId, four
 * nullable strings and two nullable doubles. deserialize loops over the element indices the
 * decoder reports, stores each field and sets a matching bit in flags, then passes flags and the
 * values to the GeoLocation constructor. serialize writes all seven fields in index order. The
 * descriptor, childSerializers and both methods must keep the same order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object GeoLocationSerializer : GeneratedSerializer<GeoLocation> {
  /**
   * Seven elements are each added with false, so none is marked optional; indices 0 to 6 follow
   * the order of the addElement calls.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.GeoLocation",
      this, 7).apply {
    addElement("geoId", false)
    addElement("displayName", false)
    addElement("city", false)
    addElement("region", false)
    addElement("country", false)
    addElement("latitude", false)
    addElement("longitude", false)
  }

  /**
   * Position i supplies the serializer for element i; geoId is the only non-null entry.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable,
      Double.serializer().nullable, Double.serializer().nullable)

  override fun deserialize(decoder: Decoder): GeoLocation {
    val decodeAux = decoder.beginStructure(this.descriptor)
    // Bit i of flags is set once element i has been read. For input holding only geoId and
    // latitude, flags ends as 1 or 32, which is 33.
    var flags = 0
    var geoId: String? = null
    var displayName: String? = null
    var city: String? = null
    var region: String? = null
    var country: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var hasMultiProperty = true
    // Elements may arrive in any order or be absent; the loop ends when the decoder returns -1.
    while(hasMultiProperty) {
      val decode = decodeAux.decodeElementIndex(this.descriptor)
      when(decode) {
        -1 -> hasMultiProperty = false
        0 -> {
          geoId = decodeAux.decodeStringElement(descriptor = this.descriptor, index = 0)
          flags = flags or 1
        }
        1 -> {
          displayName = decodeAux.decodeNullableSerializableElement(descriptor = this.descriptor,
              index = 1, deserializer = String.serializer(), previousValue = displayName)
          flags = flags or 2
        }
        2 -> {
          city = decodeAux.decodeNullableSerializableElement(descriptor = this.descriptor,
              index = 2, deserializer = String.serializer(), previousValue = city)
          flags = flags or 4
        }
        3 -> {
          region = decodeAux.decodeNullableSerializableElement(descriptor = this.descriptor,
              index = 3, deserializer = String.serializer(), previousValue = region)
          flags = flags or 8
        }
        4 -> {
          country = decodeAux.decodeNullableSerializableElement(descriptor = this.descriptor,
              index = 4, deserializer = String.serializer(), previousValue = country)
          flags = flags or 16
        }
        5 -> {
          latitude = decodeAux.decodeNullableSerializableElement(descriptor = this.descriptor,
              index = 5, deserializer = Double.serializer(), previousValue = latitude)
          flags = flags or 32
        }
        6 -> {
          longitude = decodeAux.decodeNullableSerializableElement(descriptor = this.descriptor,
              index = 6, deserializer = Double.serializer(), previousValue = longitude)
          flags = flags or 64
        }
        else -> throw UnknownFieldException(decode)
      }
    }
    decodeAux.endStructure(this.descriptor)
    // Absent elements stay null here, and flags records which ones were present.
    return GeoLocation(flags, geoId, displayName, city, region, country, latitude, longitude)
  }

  override fun serialize(encoder: Encoder, value: GeoLocation) {
    val encodeAux = encoder.beginStructure(this.descriptor)
    // All seven elements are written in index order, and the nullable ones go through the nullable
    // path even when their value is null.
    encodeAux.encodeStringElement(descriptor = this.descriptor, index = 0, value = value.geoId)
    encodeAux.encodeNullableSerializableElement(descriptor = this.descriptor, index = 1,
        serializer = String.serializer(), value = value.displayName)
    encodeAux.encodeNullableSerializableElement(descriptor = this.descriptor, index = 2,
        serializer = String.serializer(), value = value.city)
    encodeAux.encodeNullableSerializableElement(descriptor = this.descriptor, index = 3,
        serializer = String.serializer(), value = value.region)
    encodeAux.encodeNullableSerializableElement(descriptor = this.descriptor, index = 4,
        serializer = String.serializer(), value = value.country)
    encodeAux.encodeNullableSerializableElement(descriptor = this.descriptor, index = 5,
        serializer = Double.serializer(), value = value.latitude)
    encodeAux.encodeNullableSerializableElement(descriptor = this.descriptor, index = 6,
        serializer = Double.serializer(), value = value.longitude)
    encodeAux.endStructure(this.descriptor)
  }
}
