/*
 * Hand-written kotlinx.serialization serializer for the invitation-acceptance response, a
 * structure with one nullable booking element. The init block builds the one-element descriptor,
 * and deserialize and serialize both address booking as element 0 of it. deserialize loops over
 * element indices until DECODE_DONE, marks each element it reads in a bit mask, and passes that
 * mask with the booking to the response's constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.AcceptTravelCompanionInvitationResponse
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooking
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

public object AcceptTravelCompanionInvitationResponseSerializer: GeneratedSerializer<AcceptTravelCompanionInvitationResponse> {
  override val descriptor: SerialDescriptor
  /**
   * Element serializers in descriptor order; the nullable wrapper lets booking be null.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
    TravelCompanionBookingSerializer.nullable
  )

  public override fun deserialize(decoder: Decoder): AcceptTravelCompanionInvitationResponse {
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var booking: TravelCompanionBooking? = null
    // Bit 0 is set once booking is read; input without a booking key leaves the mask at 0 and
    // booking null.
    var fieldMask: Int = 0
    var shouldDecode: Boolean = true
    while (shouldDecode) {
      val i: Int = compositeDecoder.decodeElementIndex(descriptor)
      // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
      when(i) {
        CompositeDecoder.DECODE_DONE-> shouldDecode = false
        // If the key repeats, the earlier booking is passed in as the previous value.
        0 -> {
          booking =
              compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
              TravelCompanionBookingSerializer, booking)
          fieldMask = fieldMask or (1 shl 0)
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return AcceptTravelCompanionInvitationResponse(fieldMask, booking)
  }

  public override fun serialize(encoder: Encoder, `value`: AcceptTravelCompanionInvitationResponse) {
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // Booking is written on every call, null included, as element 0.
    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, TravelCompanionBookingSerializer,
        value.booking)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * descriptor is assigned only here, so it exists before serialize or deserialize can use it.
   */
  init {
    val generatedDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.velvizo.android.viatorql.dtos.booking.AcceptTravelCompanionInvitationResponse", this, 1)
    // false marks booking as not optional in the descriptor.
    generatedDescriptor.addElement("booking", false)
    descriptor = generatedDescriptor
  }
}
