/*
 * Serializes CreateCheckoutSessionRequest as a structure of four required elements: productCode,
 * tourGrade, travelDate and travellers. Decoding reads elements in whatever order the decoder
 * reports them and records each one seen in a bitmask. It then passes that mask and the raw values
 * to the constructor. Encoding delegates the field writing to the class's write$Self between
 * beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionRequest
import java.time.LocalDate
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object CreateCheckoutSessionRequestSerializer : GeneratedSerializer<CreateCheckoutSessionRequest> {
  /**
   * Element order defines the indices 0 to 3 that the decode loop switches on. false marks each
   * element as not optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionRequest",
      this, 4).apply {
    addElement("productCode", false)
    addElement("tourGrade", false)
    addElement("travelDate", false)
    addElement("travellers", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = CreateCheckoutSessionRequest.`$childSerializers`
    // Array positions must match the descriptor indices. travelDate uses LocalDateSerializer, and
    // travellers takes its serializer from slot 3 of the class's own child-serializer array via
    // value.
    return arrayOf(StringSerializer, StringSerializer, com.velvizo.android.common.serializers.LocalDateSerializer,
        childSerializers[3].value)
  }

  override fun deserialize(decoder: Decoder): CreateCheckoutSessionRequest {
    val input = decoder.beginStructure(descriptor)
    val childSerializers = CreateCheckoutSessionRequest.`$childSerializers`
    var productCode: String? = null
    var tourGrade: String? = null
    var travelDate: LocalDate? = null
    var travellers: List<Any?>? = null
    var index = 0
    // Each field sets its own bit: productCode 1, tourGrade 2, travelDate 4, travellers 8. All
    // four present gives 15, and only productCode and travelDate gives 5.
    var bitMask0 = 0
    var loop = true
    while (loop) {
      index = input.decodeElementIndex(descriptor)
      // -1 is the decoder's end-of-structure signal. Any index above 3 throws
      // UnknownFieldException.
      when (index) {
        -1 -> loop = false
        0 -> {
          productCode = input.decodeStringElement(descriptor, 0)
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          tourGrade = input.decodeStringElement(descriptor, 1)
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          travelDate = input.decodeSerializableElement(descriptor, 2, com.velvizo.android.common.serializers.LocalDateSerializer, travelDate)
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          travellers = input.decodeSerializableElement(descriptor, 3, childSerializers[3].value, travellers) as List<Any?>?
          bitMask0 = bitMask0 or 8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The mask goes to the constructor as its first argument, ahead of the field values.
    return CreateCheckoutSessionRequest(bitMask0, productCode, tourGrade, travelDate, travellers, null)
  }

  override fun serialize(encoder: Encoder, value: CreateCheckoutSessionRequest) {
    val output = encoder.beginStructure(descriptor)
    CreateCheckoutSessionRequest.`write$Self`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
