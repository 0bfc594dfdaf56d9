/*
 * Converts BookingsRequest to and from its serialized form. The only element is statusGroup,
 * handled by BookingStatusGroup's serializer. deserialize reads element indexes until DECODE_DONE,
 * keeps a bit mask of whether index 0 was seen, and throws the missing-field error if it never
 * was. serialize always writes that single element. The file-level opt-in and suppressions give
 * access to the library's internal descriptor and missing-field helper.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object BookingsRequestSerializer : GeneratedSerializer<BookingsRequest> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingsRequest",
      this, 1).apply {
    // Passing false marks the element as not optional, so decoding requires it to be present.
    addElement("statusGroup", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BookingStatusGroup.serializer())

  override fun deserialize(decoder: Decoder): BookingsRequest {
    val dec = decoder.beginStructure(descriptor)
    var flag = true
    var index = 0
    var statusGroup: BookingStatusGroup? = null
    while (flag) {
      // Any index other than 0 or DECODE_DONE raises UnknownFieldException carrying that index.
      when (val vct = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> flag = false
        0 -> {
          // If the element appears twice, the later occurrence is decoded with the earlier value
          // passed in as the previous value.
          statusGroup =
              dec.decodeSerializableElement(descriptor, 0, BookingStatusGroup.serializer(),
              statusGroup)
          // Bit 0 of the mask records that element 0 has been read.
          index = 1
        }
        else -> throw UnknownFieldException(vct)
      }
    }
    dec.endStructure(descriptor)
    // the only field is required
    if ((index and 1) != 1) throwMissingFieldException(index, 1, descriptor)
    // The non-null assertion relies on the mask check above, which has already thrown if
    // statusGroup was never decoded.
    return BookingsRequest(statusGroup!!)
  }

  override fun serialize(encoder: Encoder, `value`: BookingsRequest) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeSerializableElement(descriptor, 0, BookingStatusGroup.serializer(), value.statusGroup)
    enc.endStructure(descriptor)
  }
}
