/*
 * A kotlinx.serialization serializer for TravelCompanionInvitationUrlRequest, which has one
 * required string element, bookingId. Deserializing loops over decodeElementIndex until
 * DECODE_DONE, records which elements appeared in a bitmask, and passes that mask as seen along
 * with the value. Serializing always writes bookingId.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** A serializer for [TravelCompanionInvitationUrlRequest] */
@OptIn(InternalSerializationApi::class)
@Suppress("DEPRECATION_ERROR")
object TravelCompanionInvitationUrlRequestSerializer :
  GeneratedSerializer<TravelCompanionInvitationUrlRequest> {

  /**
   * The false argument marks bookingId as not optional. Its index 0 must match the position of
   * String.serializer() in childSerializers.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlRequest",
        this,
        1
      )
      .apply { addElement("bookingId", false) }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  override fun deserialize(decoder: Decoder): TravelCompanionInvitationUrlRequest {
    val input = decoder.beginStructure(descriptor)
    var r0Bits: Int = 0
    var r0: String? = null
    var notDone0 = true
    var index0 = 0
    while (notDone0) {
      index0 = input.decodeElementIndex(descriptor)
      when (index0) {
        DECODE_DONE -> {
          notDone0 = false
        }
        0 -> {
          // Bit 0 records that bookingId was read. If the input lacks it, the mask stays 0 and r0
          // stays null.
          r0Bits = r0Bits or (1 shl 0)
          r0 = input.decodeStringElement(descriptor, 0)
        }
        else -> throw UnknownFieldException(index0)
      }
    }
    // The structure is closed only after the loop has ended, which the decoder requires before the
    // object is built.
    input.endStructure(descriptor)
    return TravelCompanionInvitationUrlRequest(seen = r0Bits, bookingId = r0)
  }

  override fun serialize(encoder: Encoder, value: TravelCompanionInvitationUrlRequest) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.bookingId)
    output.endStructure(descriptor)
  }
}
