/*
 * Serializes RatingTag with kotlinx.serialization as a structure of numStars, from and to, at
 * element indices 0, 1 and 2. The descriptor, childSerializers, deserialize and serialize all rely
 * on that index order, so changing one means changing all. deserialize accepts elements in
 * whatever order the decoder reports them and fails if any is absent. serialize always writes all
 * three.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.filter.RatingTag
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Suppress("NO_REFLECTION_IN_CLASS_PATH")
@OptIn(InternalSerializationApi::class)
public object RatingTagSerializer2 : kotlinx.serialization.internal.GeneratedSerializer<RatingTag> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.RatingTag", RatingTagSerializer2, 3).apply {
    // Passing false marks each element as not optional, which matches the seen check in
    // deserialize.
    addElement("numStars", false)
    addElement("from", false)
    addElement("to", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer().nullable, Int.serializer().nullable)

  override fun deserialize(decoder: Decoder): RatingTag {
    val descriptor = descriptor
    decoder.beginStructure(descriptor).run {
      var flag = true
      var index = 0
      // Bit flags for elements seen: 1 for numStars, 2 for from, 4 for to. Input lacking "to"
      // leaves seen at 3, which then fails the check against 7.
      var seen = 0
      var numStars = 0
      var from: Int? = null
      var to: Int? = null
      while (flag) {
        index = decodeElementIndex(descriptor)
        // -1 means the decoder has no more elements, and any index beyond 2 throws
        // UnknownFieldException.
        when (index) {
          -1 -> flag = false
          0 -> {
            numStars = decodeIntElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            // The current value is passed as the previous one, and an encoded null decodes to null
            // without failing.
            from = decodeNullableSerializableElement(descriptor, 1, Int.serializer(), from)
            seen = seen or 2
          }
          2 -> {
            to = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), to)
            seen = seen or 4
          }
          else -> throw UnknownFieldException(index)
        }
      }
      endStructure(descriptor)
      // All three elements are required, even when their value is null
      if (seen != 7) throwMissingFieldException(seen, 7, descriptor)
      return@deserialize RatingTag(numStars, from, to)
    }
  }

  override fun serialize(encoder: Encoder, `value`: RatingTag) {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).run {
      encodeIntElement(descriptor, 0, value.numStars)
      encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.from)
      encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.to)
      endStructure(descriptor)
    }
  }
}
