/*
 * Converts a TourOption to and from any kotlinx.serialization format as a four-element structure.
 * The descriptor fixes the element names and indices. deserialize collects the values by index and
 * records which ones arrived in a bitmask, then hands both to TourOption's constructor. serialize
 * always writes the three strings and writes description only when needed.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.TourOption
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
import kotlinx.serialization.internal.StringSerializer

internal object TourOptionSerializer : GeneratedSerializer<TourOption> {
  /**
   * The element indices 0 to 3 here are the indices used in deserialize and serialize. Only
   * description is added with the optional flag set.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.TourOption", TourOptionSerializer, 4).apply {
          addElement("productCode", false)
          addElement("tourGradeCode", false)
          addElement("title", false)
          addElement("description", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, StringSerializer, StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): TourOption {
      // Bits 1, 2, 4 and 8 mark elements 0 to 3 as read. For example, input with only productCode
      // and title gives 1 or 4 = 5. An index outside 0 to 3 throws UnknownFieldException.
      var bitMask0: Int = 0
      var local0: String? = null
      var local1: String? = null
      var local2: String? = null
      var local3: String? = null
      var input: CompositeDecoder = decoder.beginStructure(descriptor)
      var inputdone: Boolean = false
      while (!inputdone) {
          var index: Int = input.decodeElementIndex(descriptor)
          when (index) {
              CompositeDecoder.DECODE_DONE -> {
                  inputdone = true
              }
              0 -> {
                  local0 = input.decodeStringElement(descriptor, 0)
                  bitMask0 = bitMask0 or 1
              }
              1 -> {
                  local1 = input.decodeStringElement(descriptor, 1)
                  bitMask0 = bitMask0 or 2
              }
              2 -> {
                  local2 = input.decodeStringElement(descriptor, 2)
                  bitMask0 = bitMask0 or 4
              }
              3 -> {
                  local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                  bitMask0 = bitMask0 or 8
              }
              else -> throw UnknownFieldException(index)
          }
      }
      input.endStructure(descriptor)
      // endStructure must close the structure opened by beginStructure before the object is built.
      // The bitmask passes to the constructor which of the four values were actually present.
      return TourOption(bitMask0, local0, local1, local2, local3)
  }

  override fun serialize(encoder: Encoder, value: TourOption) {
      var output: CompositeEncoder = encoder.beginStructure(descriptor)
      output.encodeStringElement(descriptor, 0, value.productCode)
      output.encodeStringElement(descriptor, 1, value.tourGradeCode)
      output.encodeStringElement(descriptor, 2, value.title)
      // description is written when it is non-null, or when the encoder asks for default values to
      // be encoded. A null description is otherwise left out of the output.
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.description != null) output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.description)
      output.endStructure(descriptor)
  }
}
