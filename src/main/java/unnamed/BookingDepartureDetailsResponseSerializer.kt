/*
 * Converts BookingDepartureDetailsResponse to and from a kotlinx.serialization structure with a
 * single element, travelInfo, whose value may be null and is handled by
 * BookingTravelInfoSerializer. The descriptor is built once in init and shared by deserialize and
 * serialize. Both open a structure, handle element 0 and close it. Deserialize also records in a
 * bit mask whether travelInfo appeared, and passes that mask to the constructor with the value.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingDepartureDetailsResponse
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object BookingDepartureDetailsResponseSerializer : GeneratedSerializer<BookingDepartureDetailsResponse> {
  override val descriptor: SerialDescriptor

  init {
    val d = PluginGeneratedSerialDescriptor(
      "com.velvizo.android.viatorql.dtos.booking.BookingDepartureDetailsResponse", this, 1
    )
    // The false argument marks travelInfo as not optional; it is index 0, the only slot the
    // element count of 1 allows.
    d.addElement("travelInfo", false)
    descriptor = d
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(BookingTravelInfoSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): BookingDepartureDetailsResponse {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var travelInfo: BookingTravelInfo? = null
    var decoding = true
    // bit mask of the fields that were read
    var seenFields = 0

    while (decoding) {
      // A result of -1 means the input has no more elements and ends the loop; any index other
      // than 0 is rejected below.
      val index: Int = compositeDecoder.decodeElementIndex(descriptor)
      if (index != -1) {
        if (index != 0) {
          throw UnknownFieldException(index)
        }

        // The value decoded so far is passed in as the previous value, so a repeated key is
        // decoded again on top of it.
        travelInfo = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 0, BookingTravelInfoSerializer, travelInfo
        )
        // Sets bit 0 even when the value read is null: {"travelInfo": null} gives mask 1, while an
        // absent key leaves mask 0.
        seenFields = 1
      } else {
        decoding = false
      }
    }

    // The structure is closed only after the loop has ended and before the object is built.
    compositeDecoder.endStructure(descriptor)
    return BookingDepartureDetailsResponse(seenFields, travelInfo)
  }

  override fun serialize(encoder: Encoder, value: BookingDepartureDetailsResponse) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // travelInfo is always written, including when it is null.
    compositeEncoder.encodeNullableSerializableElement(
      descriptor, 0, BookingTravelInfoSerializer, value.travelInfo
    )
    compositeEncoder.endStructure(descriptor)
  }
}
