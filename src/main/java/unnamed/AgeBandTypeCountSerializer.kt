/*
 * Converts AgeBandTypeCount to and from a two-element structure: an ageBandType encoded by the
 * class's own lazily held serializer, and an Int count. Decoding loops over element indexes in
 * whatever order the format yields them and builds the object once DECODE_DONE arrives.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.paxmix.AgeBandType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object AgeBandTypeCountSerializer : GeneratedSerializer<AgeBandTypeCount> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.common.paxmix.AgeBandTypeCount", this, 2).apply {
    addElement("ageBandType", isOptional = false)
    addElement("count", isOptional = false)
  }

  /**
   * Index 0 of AgeBandTypeCount.childSerializers is a Lazy whose value is the AgeBandType
   * serializer, and this array's order must match the descriptor's elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AgeBandTypeCount.childSerializers[0].value as KSerializer<*>, Int.serializer())

  override fun deserialize(decoder: Decoder): AgeBandTypeCount {
    val childSerializers = AgeBandTypeCount.childSerializers
    var ageBandType: AgeBandType? = null
    var count: Int = 0
    decoder.decodeStructure(descriptor) {
      var decoding = true
      while (decoding) {
        when (val w = decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> decoding = false
          // The previous value is passed in so that a format can merge a repeated element into it.
          0 -> ageBandType = decodeSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<AgeBandType>, ageBandType)
          1 -> count = decodeIntElement(descriptor, 1)
          else -> throw UnknownFieldException(w)
        }
      }
    }
    // A missing ageBandType makes the !! throw NullPointerException, while a missing count stays
    // 0.
    return AgeBandTypeCount(ageBandType = ageBandType!!,count = count)
  }

  /**
   * Both elements are written every time, with no default check.
   */
  override fun serialize(encoder: Encoder, `value`: AgeBandTypeCount): Unit = encoder.encodeStructure(descriptor) {
    encodeSerializableElement(descriptor, 0, AgeBandTypeCount.childSerializers[0].value as KSerializer<AgeBandType>, value.ageBandType)
    encodeIntElement(descriptor, 1, value.count)
  }
}
