/*
 * Converts FrequentAskedQuestion to and from kotlinx.serialization formats as a structure of three
 * required elements: the answer and question strings and a published date handled by
 * LocalDateSerializer. The descriptor fixes the element names and indices. deserialize accepts
 * elements in whatever order the decoder yields them, and serialize writes them in index order 0
 * to 2.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object FrequentAskedQuestionSerializer : GeneratedSerializer<FrequentAskedQuestion> {
  /**
   * The serial name and element order here must match the indices used in deserialize and
   * serialize, and no element is marked optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.pdp.PdpResponse.FrequentAskedQuestion", this, 3).apply {
        addElement("answer", false)
        addElement("question", false)
        addElement("published", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer(),
      LocalDateSerializer)

  override fun deserialize(decoder: Decoder): FrequentAskedQuestion {
    val dec = decoder.beginStructure(descriptor)
    var flag = true
    // Bit i is set when element i is decoded, so reading all three elements gives 0b111, which is
    // 7.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: LocalDate? = null
    while (flag) {
      // Any index outside 0 to 2 throws UnknownFieldException instead of being skipped.
      when (val i = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> flag = false
        0 -> {
          local0 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or (1 shl i)
        }
        1 -> {
          local1 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or (1 shl i)
        }
        2 -> {
          local2 = dec.decodeSerializableElement(descriptor, i, LocalDateSerializer, local2)
          bitMask0 = bitMask0 or (1 shl i)
        }
        else -> throw UnknownFieldException(i)
      }
    }
    dec.endStructure(descriptor)
    // A missing element leaves its local null, so the cast fails instead of building a partial
    // object.
    return FrequentAskedQuestion(answer = local0 as String, question = local1 as String,
        published = local2 as LocalDate)
  }

  override fun serialize(encoder: Encoder, `value`: FrequentAskedQuestion) {
    val enc = encoder.beginStructure(descriptor)
    enc.encodeStringElement(descriptor, 0, value.answer)
    enc.encodeStringElement(descriptor, 1, value.question)
    enc.encodeSerializableElement(descriptor, 2, LocalDateSerializer, value.published)
    enc.endStructure(descriptor)
  }
}
