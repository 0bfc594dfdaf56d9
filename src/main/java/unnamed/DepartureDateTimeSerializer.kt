/*
 * Converts DepartureDateTime2 to and from a three-field structure: departure date, optional
 * departure time and timezone. The descriptor fixes the field names and indices 0 to 2, and
 * childSerializers supplies one serializer per index. Deserialize and serialize must use those
 * same indices and serializers. Decoding reads fields in whatever order the decoder yields them
 * and passes a bitmask of the fields it saw to the DepartureDateTime2 constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.common.serializers.LocalTimeSerializer
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DepartureDateTimeSerializer : GeneratedSerializer<DepartureDateTime2> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.DepartureDateTime", this, 3).apply {
      this.addElement("departureDate", false)
      this.addElement("departureTime", false)
      this.addElement("timezone", false)
    }

  /**
   * Array position equals element index, and only the time serializer accepts null.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(
      LocalDateSerializer,
      LocalTimeSerializer.nullable,
      ProductTimeZoneSerializer,
    )

  override fun deserialize(decoder: Decoder): DepartureDateTime2 {
    // Bit 1 marks the date, 2 the time and 4 the timezone, so reading all three gives 7.
    var bitMask0 = 0

    val xk = decoder.beginStructure(descriptor)
    var departureDate: LocalDate? = null
    var departureTime: LocalTime? = null
    var timezone: ProductTimeZone? = null

    var flag = true
    while (flag) {
      // Any index other than 0, 1, 2 or DECODE_DONE throws UnknownFieldException.
      val w = xk.decodeElementIndex(descriptor)
      when (w) {
        0 -> {
          departureDate = xk.decodeSerializableElement(descriptor, 0,
              LocalDateSerializer, departureDate)
          bitMask0 = bitMask0 or 1
        }
        CompositeDecoder.DECODE_DONE -> flag = false
        1 -> {
          // An explicit null still sets bit 2, so the mask tells a present null apart from an
          // absent field.
          departureTime = xk.decodeNullableSerializableElement(descriptor, 1,
              LocalTimeSerializer, departureTime)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          timezone = xk.decodeSerializableElement(descriptor, 2,
              ProductTimeZoneSerializer, timezone)
          bitMask0 = bitMask0 or 4
        }
        else -> throw UnknownFieldException(w)
      }
    }

    // This is reached only after DECODE_DONE ends the loop.
    xk.endStructure(descriptor)
    return DepartureDateTime2(bitMask0, departureDate, departureTime, timezone)
  }

  override fun serialize(encoder: Encoder, value: DepartureDateTime2) {
    val yk = encoder.beginStructure(descriptor)
    yk.encodeSerializableElement(descriptor, 0, LocalDateSerializer, value.departureDate)
    yk.encodeNullableSerializableElement(descriptor, 1, LocalTimeSerializer, value.departureTime)
    // The productTimezone property is written under the element name timezone.
    yk.encodeSerializableElement(descriptor, 2, ProductTimeZoneSerializer, value.productTimezone)
    yk.endStructure(descriptor)
  }
}
