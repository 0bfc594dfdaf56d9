/*
 * Converts TourGuideLanguageData to and from a structure with two fields: description as a string
 * and languages through the list serializer held by TourGuideLanguageData. Decoding accepts the
 * fields in whatever order the decoder yields them and records each field it sees as a bit. It
 * then passes the bits and the values to the TourGuideLanguageData constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object TourGuideLanguageDataSerializer : GeneratedSerializer<TourGuideLanguageData> {
  public override val descriptor: SerialDescriptor

  init {
    val serialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.pdp.PdpResponse.TourGuideLanguageData", this, 2)
    // Both elements are added with isOptional set to false, so neither is marked optional in the
    // descriptor.
    serialDescriptor.addElement("description", false)
    serialDescriptor.addElement("languages", false)
    descriptor = serialDescriptor
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val typeSerial0 = String.serializer()
    // Element 1 uses the same lazily held serializer as deserialize and serialize, so all three
    // paths agree on the languages type.
    val typeSerial1 = TourGuideLanguageData.childSerializers[1].value
    return arrayOf(typeSerial0, typeSerial1)
  }

  public override fun deserialize(decoder: Decoder): TourGuideLanguageData {
    var index: Int
    var shouldDecode: Boolean
    var bitMask0: Int
    var local0: String?
    var local1: Any?
    val serialDesc = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(serialDesc)
    shouldDecode = true
    index = 0
    local1 = null
    local0 = null
    while (shouldDecode) {
      // Loops until DECODE_DONE, and any index other than 0 or 1 throws UnknownFieldException.
      when(val isInner = composite.decodeElementIndex(serialDesc)) {
        CompositeDecoder.DECODE_DONE -> shouldDecode = false
        0 -> {
          local0 = composite.decodeStringElement(serialDesc, 0)
          // Bit 1 marks description as seen and bit 2 marks languages. For example, both fields
          // present gives 3, and only languages gives 2.
          index = index or 1
        }
        1 -> {
          // The previous value is passed in, so a repeated languages field is decoded with the
          // value from the earlier occurrence available.
          local1 = composite.decodeSerializableElement(serialDesc, 1,
              TourGuideLanguageData.childSerializers[1].value as KSerializer<Any?>, local1)
          index = index or 2
        }
        else -> throw UnknownFieldException(isInner)
      }
    }
    bitMask0 = index
    composite.endStructure(serialDesc)
    // local1 is cast to a list here and stays null when languages was absent. Whether a field was
    // missing is carried by bitMask0.
    return TourGuideLanguageData(bitMask0, local0, local1 as List<Any?>?, null)
  }

  public override fun serialize(encoder: Encoder, `value`: TourGuideLanguageData) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(serialDesc)
    // Both fields are always written, in index order 0 then 1.
    output.encodeStringElement(serialDesc, 0, value.description)
    output.encodeSerializableElement(serialDesc, 1,
        TourGuideLanguageData.childSerializers[1].value as KSerializer<Any>, value.languages)
    output.endStructure(serialDesc)
  }
}
