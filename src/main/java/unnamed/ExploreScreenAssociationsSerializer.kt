/*
 * Converts ExploreScreenAssociations to and from a structure with two optional, nullable elements,
 * destination and booking. Decoding starts both at null and fills in whichever elements the input
 * holds. Encoding skips an element that is null unless the format asks for defaults to be written.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.explore.data.dtos.explore.ExploreScreenAssociations
import com.velvizo.android.explore.data.dtos.explore.ExploreUpcomingBooking
import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable

public object ExploreScreenAssociationsSerializer : GeneratedSerializer<ExploreScreenAssociations> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreScreenAssociations", this, 2).apply {
    addElement("destination", isOptional = true)
    addElement("booking", isOptional = true)
  }

  /**
   * The order matches the descriptor, with destination at index 0 and booking at index 1, and each
   * serializer is wrapped so that null is allowed.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(DestinationSerializer.nullable,
      ExploreUpcomingBookingSerializer.nullable)

  override fun deserialize(decoder: Decoder): ExploreScreenAssociations {
    var destination: Destination? = null
    var booking: ExploreUpcomingBooking? = null
    decoder.decodeStructure(descriptor) {
      var decoding = true
      while (decoding) {
        // Any index other than 0 or 1 fails with UnknownFieldException, and an input with neither
        // element yields an object with both fields null.
        when (val w = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> decoding = false
          0 -> destination = decodeNullableSerializableElement(descriptor, 0, DestinationSerializer, destination)
          1 -> booking = decodeNullableSerializableElement(descriptor, 1, ExploreUpcomingBookingSerializer, booking)
          else -> throw UnknownFieldException(w)
        }
      }
    }
    return ExploreScreenAssociations(destination = destination, booking = booking)
  }

  override fun serialize(encoder: Encoder, `value`: ExploreScreenAssociations): Unit = encoder.encodeStructure(descriptor) {
    // shouldEncodeElementDefault lets a format configured to encode defaults still write a null
    // destination; otherwise only a non-null destination is written.
    if (shouldEncodeElementDefault(descriptor, 0) || value.destination != null) encodeNullableSerializableElement(descriptor, 0, DestinationSerializer, value.destination)
    // The same rule applies to booking, so an object with both fields null can encode as an empty
    // structure.
    if (shouldEncodeElementDefault(descriptor, 1) || value.booking != null) encodeNullableSerializableElement(descriptor, 1, ExploreUpcomingBookingSerializer, value.booking)
  }
}
