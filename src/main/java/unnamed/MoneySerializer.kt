/*
 * Serializes Money as a two-element structure, amount as a double and currency as a string, both
 * registered as required. deserialize reads the elements in whatever order the decoder yields them
 * and records each one seen in a bit mask. It then passes the mask and the values to Money's
 * constructor, so that constructor learns which fields arrived. serialize leaves the writing of
 * fields to Money's write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Money
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.StringSerializer

/** @suppress */
object MoneySerializer : GeneratedSerializer<Money> {
  override val descriptor: SerialDescriptor

  init {
    val elemDesc = PluginGeneratedSerialDescriptor("com.velvizo.android.common.Money", this, 2)
    // false registers the element as not optional.
    elemDesc.addElement("amount", false)
    elemDesc.addElement("currency", false)
    descriptor = elemDesc
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(Double.serializer(), StringSerializer)
  }

  override fun deserialize(decoder: Decoder): Money {
    var localDesc = descriptor
    var compositeDecoder = decoder.beginStructure(localDesc)
    var localBitMask = 0
    var localVar0: Double = 0.0
    var localVar1: String? = null
    var running = true
    while (running) {
      // -1 is the decoder's end-of-structure signal, which ends the loop.
      val localInd = compositeDecoder.decodeElementIndex(localDesc)
      when (localInd) {
        -1 -> running = false
        0 -> run {
          localVar0 = compositeDecoder.decodeDoubleElement(localDesc, 0)
          // Bit 0 marks amount as read; reading both elements leaves the mask at 3.
          localBitMask = localBitMask or 0x00000001
        }
        1 -> run {
          localVar1 = compositeDecoder.decodeStringElement(localDesc, 1)
          localBitMask = localBitMask or 0x00000002
        }
        else -> {
          // An index beyond the two declared elements is rejected rather than skipped.
          throw UnknownFieldException(localInd)
        }
      }
    }
    compositeDecoder.endStructure(localDesc)
    // The trailing null fills the serialization constructor's marker parameter.
    return Money(localBitMask, localVar0, localVar1, null)
  }

  override fun serialize(encoder: Encoder, value: Money) {
    val localDesc = descriptor
    val compositeOutput = encoder.beginStructure(localDesc)
    Money.`write$Self`(value, compositeOutput, localDesc)
    compositeOutput.endStructure(localDesc)
  }
}
