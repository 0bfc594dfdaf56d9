/*
 * Converts AmendBookingQuotation to and from kotlinx.serialization formats as a six-element
 * structure with fixed indices. The descriptor names each index and the child serializers.
 * deserialize walks whatever indices the decoder reports, keeping each value in a local and
 * setting bit i of bitMask0 for element i. It then hands the mask and all locals to the class
 * constructor. serialize writes all six elements in index order, encoding the optional ones
 * through nullable writes.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import com.velvizo.android.common.Money
import kotlinx.serialization.UnknownFieldException
import unnamed.MoneySerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

public object AmendBookingQuotationSerializer : GeneratedSerializer<AmendBookingQuotation> {
  /**
   * Element order here fixes the indices used in deserialize and serialize. Passing false marks
   * none of the six as optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation",
      this, 6).apply {
    addElement("newPrice", false)
    addElement("priceDifference", false)
    addElement("currentPrice", false)
    addElement("paymentDetails", false)
    addElement("rnplAmendment", false)
    addElement("transactionType", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Entry 5 of the class's own childSerializers supplies the transaction type serializer. It is
    // unwrapped with .value, cast, and wrapped as nullable.
    val _childSerializers = AmendBookingQuotation.childSerializers
    return arrayOf(
        MoneySerializer,
        MoneySerializer,
        MoneySerializer,
        PaymentSerializer.nullable,
        RnplSerializer.nullable,
        (_childSerializers[5].value as KSerializer<Any>).nullable
    )
  }

  public override fun deserialize(decoder: Decoder): AmendBookingQuotation {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val _childSerializers = AmendBookingQuotation.childSerializers
    var bitMask0 = 0
    var newPrice: Money? = null
    var priceDifference: Money? = null
    var currentPrice: Money? = null
    var paymentDetails: AmendBookingQuotation.Payment? = null
    var rnplAmendment: AmendBookingQuotation.Rnpl? = null
    var transactionType: TransactionType? = null
    var decoding = true
    while (decoding) {
      // The decoder may report indices in any order. It returns -1 once no elements remain, which
      // ends the loop.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> decoding = false
        0 -> {
          newPrice = composite.decodeSerializableElement(descriptor, 0, MoneySerializer,
              newPrice)
          // Bit i records that element i was read. If all six elements arrive, the mask is
          // 0b111111, which is 63.
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          priceDifference = composite.decodeSerializableElement(descriptor, 1, MoneySerializer,
              priceDifference)
          bitMask0 = bitMask0 or (1 shl 1)
        }
        2 -> {
          currentPrice = composite.decodeSerializableElement(descriptor, 2, MoneySerializer,
              currentPrice)
          bitMask0 = bitMask0 or (1 shl 2)
        }
        3 -> {
          // Payment and rnpl elements may decode to null. The previous local value is passed in as
          // the starting value for the read.
          paymentDetails = composite.decodeNullableSerializableElement(descriptor, 3,
              PaymentSerializer, paymentDetails)
          bitMask0 = bitMask0 or (1 shl 3)
        }
        4 -> {
          rnplAmendment = composite.decodeNullableSerializableElement(descriptor, 4, RnplSerializer,
              rnplAmendment)
          bitMask0 = bitMask0 or (1 shl 4)
        }
        5 -> {
          // The decoded value comes back untyped from the shared serializer, so it is cast to
          // TransactionType?.
          transactionType =
              composite.decodeNullableSerializableElement(descriptor, 5,
              _childSerializers[5].value as KSerializer<Any>, transactionType) as TransactionType?
          bitMask0 = bitMask0 or (1 shl 5)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Elements the input never contained leave their locals null. Their bits in bitMask0 stay
    // clear.
    return AmendBookingQuotation(bitMask0, newPrice, priceDifference, currentPrice, paymentDetails,
        rnplAmendment, transactionType)
  }

  public override fun serialize(encoder: Encoder, `value`: AmendBookingQuotation): Unit {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    val _childSerializers = AmendBookingQuotation.childSerializers
    // Money elements are written with the non-null path. The last three use nullable writes, so a
    // null field is still emitted at its index.
    composite.encodeSerializableElement(descriptor, 0, MoneySerializer, value.newPrice)
    composite.encodeSerializableElement(descriptor, 1, MoneySerializer, value.priceDifference)
    composite.encodeSerializableElement(descriptor, 2, MoneySerializer, value.currentPrice)
    composite.encodeNullableSerializableElement(descriptor, 3, PaymentSerializer, value.paymentDetails)
    composite.encodeNullableSerializableElement(descriptor, 4, RnplSerializer, value.rnplAmendment)
    composite.encodeNullableSerializableElement(descriptor, 5,
        _childSerializers[5].value as KSerializer<Any>, value.transactionType)
    composite.endStructure(descriptor)
  }
}
