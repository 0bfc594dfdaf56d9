/*
 * Reads and writes MobileRiskModelResponse as a structure with one required element, "data",
 * handled by ModelsSerializer. deserialize reads element indices until DECODE_DONE, records in
 * seen0 whether "data" appeared and passes that mask to the constructor. serialize writes the
 * single element every time.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

public object MobileRiskModelResponseSerializer : GeneratedSerializer<MobileRiskModelResponse> {
 /**
  * The element count of 1 and the index 0 for "data" must match the indices used in deserialize
  * and serialize.
  */
 override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("mobile_risk_model_response", MobileRiskModelResponseSerializer, 1).apply {
  addElement("data", false)
 }

 override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ModelsSerializer)

 override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

 override fun deserialize(decoder: Decoder): MobileRiskModelResponse {
  val descriptor = this.descriptor

  val composite = decoder.beginStructure(descriptor)
  var done0 = true
  // Bit mask of the elements that were read; the constructor checks it for missing fields.
  var seen0 = 0
  var field0: Models? = null

  loop@ while (done0) {
   val index = composite.decodeElementIndex(descriptor)
   when (index) {
    CompositeDecoder.DECODE_DONE -> {
     done0 = false
    }
    0 -> {
     // field0 is passed back as the previous value if "data" appears twice; any index other than 0
     // throws UnknownFieldException.
     field0 = composite.decodeSerializableElement(descriptor, 0, ModelsSerializer, field0)
     seen0 = 1
    }
    else -> throw UnknownFieldException(index)
   }
  }

  composite.endStructure(descriptor)
  // If "data" never appeared, the constructor receives seen0 as 0 and field0 as null.
  return MobileRiskModelResponse(seen0, field0)
 }

 override fun serialize(encoder: Encoder, `value`: MobileRiskModelResponse) {
  val descriptor = this.descriptor

  val output = encoder.beginStructure(descriptor)
  output.encodeSerializableElement(descriptor, 0, ModelsSerializer, value.data)
  output.endStructure(descriptor)
 }
}
