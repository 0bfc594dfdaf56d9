@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote
import com.velvizo.android.viatorql.dtos.booking.PaymentType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object BookingCancellationQuoteSerializer : GeneratedSerializer<BookingCancellationQuote> {
  public override val descriptor: SerialDescriptor

  /**
   * Every element is nullable; only index 5 comes from the DTO's lazy serializer array, the rest
   * are built here.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = BookingCancellationQuote.childSerializers
    return arrayOf(
      String.serializer().nullable,
      String.serializer().nullable,
      MoneySerializer.nullable,
      MoneySerializer.nullable,
      String.serializer().nullable,
      lazySerializers[5].value.nullable,
      MoneySerializer.nullable,
      Double.serializer().nullable,
    )
  }

  public override fun deserialize(
    decoder: Decoder,
  ): BookingCancellationQuote {
    val descriptor: SerialDescriptor = this.descriptor
    val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = BookingCancellationQuote.childSerializers
    var result: String? = null
    var creditCardLastFourDigits: String? = null
    var pricePaid: Money? = null
    var priceDifference: Money? = null
    var currencyCode: String? = null
    var paymentMethod: PaymentType? = null
    var fee: Money? = null
    var feePercentage: Double? = null
    // Bit i is set when element i appears in the input; for example, reading result and fee gives
    // 1 or 64 = 65. The mask is passed as the first constructor argument.
    var seenFields: Int = 0
    var reading: Boolean = true
    while (reading) {
      // -1 is CompositeDecoder.DECODE_DONE, reported once no elements remain.
      val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)
      if (decodeElementIndex != -1) {
        // Any index past 7 is rejected with UnknownFieldException. A repeated key decodes again,
        // receives the earlier value and sets the same bit.
        when (decodeElementIndex) {
          0 -> {
            result = beginStructure.decodeNullableSerializableElement(
              descriptor,
              0,
              String.serializer(),
              result,
            )
            seenFields = seenFields or 1
          }

          1 -> {
            creditCardLastFourDigits = beginStructure.decodeNullableSerializableElement(
              descriptor,
              1,
              String.serializer(),
              creditCardLastFourDigits,
            )
            seenFields = seenFields or 2
          }

          2 -> {
            pricePaid = beginStructure.decodeNullableSerializableElement(
              descriptor,
              2,
              MoneySerializer,
              pricePaid,
            )
            seenFields = seenFields or 4
          }

          3 -> {
            priceDifference = beginStructure.decodeNullableSerializableElement(
              descriptor,
              3,
              MoneySerializer,
              priceDifference,
            )
            seenFields = seenFields or 8
          }

          4 -> {
            currencyCode = beginStructure.decodeNullableSerializableElement(
              descriptor,
              4,
              String.serializer(),
              currencyCode,
            )
            seenFields = seenFields or 16
          }

          5 -> {
            // The lazy serializer is typed as KSerializer<Any>, so the decoded value is cast back
            // to PaymentType?.
            paymentMethod = beginStructure.decodeNullableSerializableElement(
              descriptor,
              5,
              lazySerializers[5].value,
              paymentMethod,
            ) as PaymentType?
            seenFields = seenFields or 32
          }

          6 -> {
            fee = beginStructure.decodeNullableSerializableElement(
              descriptor,
              6,
              MoneySerializer,
              fee,
            )
            seenFields = seenFields or 64
          }

          7 -> {
            feePercentage = beginStructure.decodeNullableSerializableElement(
              descriptor,
              7,
              Double.serializer(),
              feePercentage,
            )
            seenFields = seenFields or 128
          }
          else -> throw UnknownFieldException(decodeElementIndex)
        }
      } else {
        reading = false
      }
    }
    // Called only after the loop ends, so the decoder sees the whole structure consumed.
    beginStructure.endStructure(descriptor)
    return BookingCancellationQuote(
      seenFields,
      result,
      creditCardLastFourDigits,
      pricePaid,
      priceDifference,
      currencyCode,
      paymentMethod,
      fee,
      feePercentage,
    )
  }

  public override fun serialize(
    encoder: Encoder,
    value: BookingCancellationQuote,
  ) {
    val descriptor: SerialDescriptor = this.descriptor
    val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = BookingCancellationQuote.childSerializers
    // All eight elements are written in index order, null values included; none are skipped.
    beginStructure.encodeNullableSerializableElement(
      descriptor,
      0,
      String.serializer(),
      value.result,
    )
    beginStructure.encodeNullableSerializableElement(
      descriptor,
      1,
      String.serializer(),
      value.creditCardLastFourDigits,
    )
    beginStructure.encodeNullableSerializableElement(
      descriptor,
      2,
      MoneySerializer,
      value.pricePaid,
    )
    beginStructure.encodeNullableSerializableElement(
      descriptor,
      3,
      MoneySerializer,
      value.priceDifference,
    )
    beginStructure.encodeNullableSerializableElement(
      descriptor,
      4,
      String.serializer(),
      value.currencyCode,
    )
    beginStructure.encodeNullableSerializableElement(
      descriptor,
      5,
      lazySerializers[5].value,
      value.paymentMethod,
    )
    beginStructure.encodeNullableSerializableElement(
      descriptor,
      6,
      MoneySerializer,
      value.fee,
    )
    beginStructure.encodeNullableSerializableElement(
      descriptor,
      7,
      Double.serializer(),
      value.feePercentage,
    )
    beginStructure.endStructure(descriptor)
  }

  init {
    // The serial name is the DTO's fully qualified class name; 8 is the element count.
    val pluginGeneratedSerialDescriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote",
        this,
        8,
      )
    // The false flag marks each element as not optional in the descriptor, even though every value
    // may be null.
    pluginGeneratedSerialDescriptor.addElement("result", false)
    pluginGeneratedSerialDescriptor.addElement("creditCardLastFourDigits", false)
    pluginGeneratedSerialDescriptor.addElement("pricePaid", false)
    pluginGeneratedSerialDescriptor.addElement("priceDifference", false)
    pluginGeneratedSerialDescriptor.addElement("currencyCode", false)
    pluginGeneratedSerialDescriptor.addElement("paymentMethod", false)
    pluginGeneratedSerialDescriptor.addElement("fee", false)
    pluginGeneratedSerialDescriptor.addElement("feePercentage", false)
    // Assigned last, after all elements are added, so the descriptor is complete before any encode
    // or decode reads it.
    descriptor = pluginGeneratedSerialDescriptor
  }
}
