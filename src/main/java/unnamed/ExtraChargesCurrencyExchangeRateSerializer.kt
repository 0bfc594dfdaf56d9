/*
 * kotlinx.serialization serializer for ExtraChargesCurrencyExchangeRate with three required
 * elements: two currency strings and a double rate. The descriptor fixes the element indexes that
 * childSerializers, deserialize and serialize all share.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.availability.ExtraChargesCurrencyExchangeRate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public object ExtraChargesCurrencyExchangeRateSerializer :
  GeneratedSerializer<ExtraChargesCurrencyExchangeRate> {
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.availability.ExtraChargesCurrencyExchangeRate",
      this, 3).apply {
    addElement("fromCurrency", isOptional = false)
    addElement("toCurrency", isOptional = false)
    addElement("rate", isOptional = false)
  }

  /**
   * The order must match the descriptor indexes: 0 and 1 are strings, and 2 is the double.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      String.serializer(),
      Double.serializer(),
      )

  public override fun deserialize(decoder: Decoder): ExtraChargesCurrencyExchangeRate {
    val inputStream = decoder.beginStructure(descriptor)
    var index: Int
    // Bit mask of decoded elements: 1 is fromCurrency, 2 is toCurrency, 4 is rate. For example,
    // input without rate leaves 3, which fails the check against 7.
    var elementsSeen = 0
    var field0: String? = null
    var field1: String? = null
    var field2: Double = 0.0
    // Elements arrive in whatever order the decoder yields them, until it returns -1. Any index
    // above 2 throws UnknownFieldException.
    decode@do {
      index = inputStream.decodeElementIndex(descriptor)
      when {
        index == (-1) -> break@decode
        index == (0) -> {
          field0 = inputStream.decodeStringElement(descriptor, index)
          elementsSeen = elementsSeen or 1
        }
        index == (1) -> {
          field1 = inputStream.decodeStringElement(descriptor, index)
          elementsSeen = elementsSeen or 2
        }
        index == (2) -> {
          field2 = inputStream.decodeDoubleElement(descriptor, index)
          elementsSeen = elementsSeen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    } while (true)
    inputStream.endStructure(descriptor)
    // All three elements are required
    if ((elementsSeen and 7) != 7) {
      // The seen mask and the required mask 7 are passed so the exception can name which elements
      // are absent.
      throwMissingFieldException(elementsSeen, 7, descriptor)
    }
    // The !! cannot fail here, because the mask check guarantees both strings were decoded.
    return ExtraChargesCurrencyExchangeRate(field0!!, field1!!, field2)
  }

  /**
   * All three elements are always written, in index order.
   */
  public override fun serialize(encoder: Encoder, `value`: ExtraChargesCurrencyExchangeRate) {
    val outputStream = encoder.beginStructure(descriptor)
    outputStream.encodeStringElement(descriptor, 0, value.fromCurrency)
    outputStream.encodeStringElement(descriptor, 1, value.toCurrency)
    outputStream.encodeDoubleElement(descriptor, 2, value.rate)
    outputStream.endStructure(descriptor)
  }
}
