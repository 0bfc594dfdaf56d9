/*
 * Serializes CountryCodesResponse as a structure with one required element, countryCodes, whose
 * list serializer comes from CountryCodesResponse.childSerializers[0]. Decoding requests element
 * indices until DECODE_DONE and throws UnknownFieldException on any other index. The seen0 bit
 * mask and the decoded list go together to the CountryCodesResponse constructor.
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

public object CountryCodesResponseSerializer : GeneratedSerializer<CountryCodesResponse> {
  public override val descriptor: SerialDescriptor = 
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.countrycodes.CountryCodesResponse", this, 1).apply {
    // Passing false marks the element as not optional.
    addElement("countryCodes", false)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CountryCodesResponse.childSerializers[0].value as KSerializer<List<CountryCode>>)

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): CountryCodesResponse {
    var flag0: Boolean = true
    var index = 0
    var seen0 = 0
    var local1: List<CountryCode>? = null
    val dec = decoder.beginStructure(descriptor)
    val childSerializers = CountryCodesResponse.childSerializers
    run loop@ { while (flag0) {
      index = dec.decodeElementIndex(descriptor)
      when (index) {
        0 -> {
          // The previous local1 is passed in, so a repeated countryCodes element is decoded with
          // the earlier value available.
          local1 = dec.decodeSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<List<CountryCode>>, local1)
          // Bit 0 records that element 0 was read. If the input lacks it, seen0 stays 0 and local1
          // stays null.
          seen0 = 1
        }
        CompositeDecoder.DECODE_DONE -> {
          flag0 = false
        }
        else -> throw UnknownFieldException(index)
      }
    } }
    dec.endStructure(descriptor)
    return CountryCodesResponse(seen0, local1)
  }

  @Suppress("UNCHECKED_CAST")
  public override fun serialize(encoder: Encoder, value: CountryCodesResponse) {
    val desc = descriptor
    val output = encoder.beginStructure(desc)
    // countryCodes is always written, whatever its value.
    output.encodeSerializableElement(desc, 0, CountryCodesResponse.childSerializers[0].value as KSerializer<List<CountryCode>>, value.countryCodes)
    output.endStructure(desc)
  }
}
