/*
 * Serializes ExploreUpcomingBooking as a six-field structure, whose element indices, declared in
 * descriptor, tie decoding and encoding together. deserialize loops over the indices the decoder
 * reports, stores each value, sets one bit per field and hands the bit mask and values to the
 * class constructor. serialize writes all six fields in index order. childSerializers lists the
 * same serializers, taking status and photoSizes from the class's own childSerializers table.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.common.serializers.ZoneIdSerializer
import com.velvizo.android.explore.data.dtos.explore.ExploreUpcomingBooking
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
object ExploreUpcomingBookingSerializer : GeneratedSerializer<ExploreUpcomingBooking> {
  /**
   * Every element is added with optional set to false, so all six are declared required; the order
   * here defines indices 0 to 5.
   */
  override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.explore.data.dtos.explore.ExploreUpcomingBooking", this, 6).apply {
    addElement("id", false)
    addElement("productName", false)
    addElement("status", false)
    addElement("photoSizes", false)
    addElement("dateTime", false)
    addElement("timeZone", false)
  }

  override fun deserialize(decoder: Decoder): ExploreUpcomingBooking {
    val descFields = descriptor
    val compositeDecoder = decoder.beginStructure(descFields)
    val kSerializerArray = ExploreUpcomingBooking.childSerializers
    // Bit n is set when element n is read: all six give 63, while a payload that lacks timeZone
    // gives 31.
    var bitMask = 0
    var id: String? = null
    var productName: String? = null
    var status: BookingStatus? = null
    var photoSizes: List<*>? = null
    var dateTime: OffsetDateTime? = null
    var timeZone: ZoneId? = null
    var isRunning = true
    // Elements may come in any order; -1 ends the structure, and any index above 5 throws
    // UnknownFieldException.
    while (isRunning) {
      when (val elementIndex = compositeDecoder.decodeElementIndex(descFields)) {
        -1 -> {
          isRunning = false
        }

        0 -> {
          id = compositeDecoder.decodeStringElement(descFields, 0)
          bitMask = bitMask or 1
        }

        1 -> {
          productName = compositeDecoder.decodeStringElement(descFields, 1)
          bitMask = bitMask or 2
        }

        2 -> {
          // The current value is passed as the previous value, so a repeated element goes through
          // the element serializer with what was already decoded.
          status = compositeDecoder.decodeSerializableElement(descFields, 2, kSerializerArray[2].value as KSerializer<Any?>, status) as BookingStatus?
          bitMask = bitMask or 4
        }

        3 -> {
          photoSizes = compositeDecoder.decodeSerializableElement(descFields, 3, kSerializerArray[3].value as KSerializer<Any?>, photoSizes) as List<*>?
          bitMask = bitMask or 8
        }

        4 -> {
          // dateTime and timeZone use nullable decoding, so an explicit null is accepted and still
          // sets its bit.
          dateTime = compositeDecoder.decodeNullableSerializableElement(descFields, 4, OffsetDateTimeSerializer, dateTime) as OffsetDateTime?
          bitMask = bitMask or 16
        }

        5 -> {
          timeZone = compositeDecoder.decodeNullableSerializableElement(descFields, 5, ZoneIdSerializer, timeZone) as ZoneId?
          bitMask = bitMask or 32
        }

        else -> throw UnknownFieldException(elementIndex)
      }
    }
    compositeDecoder.endStructure(descFields)
    // Elements that were never read remain null here, and their bits stay clear in bitMask.
    return ExploreUpcomingBooking(bitMask, id, productName, status, photoSizes as List<Nothing>?, dateTime, timeZone)
  }

  override fun serialize(encoder: Encoder, value: ExploreUpcomingBooking) {
    val descFields = descriptor
    val compositeEncoder = encoder.beginStructure(descFields)
    val kSerializerArray = ExploreUpcomingBooking.childSerializers
    // Writes follow descriptor indices.
    compositeEncoder.encodeStringElement(descFields, 0, value.id)
    compositeEncoder.encodeStringElement(descFields, 1, value.productName)
    compositeEncoder.encodeSerializableElement(descFields, 2, kSerializerArray[2].value as KSerializer<Any?>, value.status)
    compositeEncoder.encodeSerializableElement(descFields, 3, kSerializerArray[3].value as KSerializer<Any?>, value.photoSizes)
    compositeEncoder.encodeNullableSerializableElement(descFields, 4, OffsetDateTimeSerializer, value.dateTime)
    compositeEncoder.encodeNullableSerializableElement(descFields, 5, ZoneIdSerializer, value.timeZone)
    compositeEncoder.endStructure(descFields)
  }

  /**
   * Returned in descriptor index order; the two time fields are wrapped as nullable to match the
   * nullable element calls above.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val kSerializerArray = ExploreUpcomingBooking.childSerializers
    return arrayOf(
      StringSerializer,
      StringSerializer,
      kSerializerArray[2].value as KSerializer<*>,
      kSerializerArray[3].value as KSerializer<*>,
      OffsetDateTimeSerializer.nullable,
      ZoneIdSerializer.nullable
    )
  }
}
