/*
 * Reads and writes BookingTravellersDetailResponse as a structure with one element, "detail",
 * which holds a nullable BookingTravellersDetail. Decoding loops over element indices until the
 * decoder signals the end. It then builds the response from a bitmask of the elements seen and the
 * decoded detail. Encoding always writes the detail, even when it is null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BookingTravellersDetailResponseSerializer : GeneratedSerializer<BookingTravellersDetailResponse> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetailResponse", this, 1).apply {
      // false marks "detail" as a required element in the descriptor.
      addElement("detail", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    BookingTravellersDetail.serializer().nullable
  )

  override fun deserialize(decoder: Decoder): BookingTravellersDetailResponse {
    val descriptor = this.descriptor
    decoder.beginStructure(descriptor).run {
      var detail: BookingTravellersDetail? = null
      // Bit 0 is set once "detail" is read. If the key never appears, the constructor receives 0
      // with a null detail.
      var seen = 0
      var input = true
      while(input) {
        val index = decodeElementIndex(descriptor)
        when(index) {
          -1 -> input = false
          0 -> {
            detail = decodeNullableSerializableElement(descriptor, 0, BookingTravellersDetail.serializer(), detail)
            seen = 0x00000001
          }
          else -> throw UnknownFieldException(index)
        }
      }
      // endStructure must follow the loop so that the decoder finishes the structure before the
      // response is built.
      endStructure(descriptor)
      return BookingTravellersDetailResponse(seen, detail)
    }
  }

  override fun serialize(encoder: Encoder, value: BookingTravellersDetailResponse) {
    val descriptor = this.descriptor
    encoder.beginStructure(descriptor).run {
       encodeNullableSerializableElement(descriptor, 0, BookingTravellersDetail.serializer(), value.detail)
       endStructure(descriptor)
    }
  }
}
