/*
 * Converts BookingTravellersDetail to and from kotlinx.serialization formats as a six-element
 * structure. Nested objects go to their own serializers (PaxRulesSerializer,
 * ProductCancellationPolicySerializer and AmendTravellersEligibilitySerializer). The travellers
 * and travellerQuestions lists use serializers from BookingTravellersDetail.childSerializers at
 * indices 1 and 4. Decoding gathers the elements in any order into locals and a presence mask,
 * then calls the constructor taking seen1, while encoding writes all six in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.booking

import unnamed.PaxRulesSerializer
import unnamed.ProductCancellationPolicySerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

object BookingTravellersDetailSerializer : GeneratedSerializer<BookingTravellersDetail> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail", this, 6).apply {
    addElement("paxRules", false)
    addElement("travellers", false)
    addElement("productCancellationPolicy", false)
    addElement("amendTravellersEligibility", false)
    addElement("travellerQuestions", false)
    addElement("editableOnWebOnly", false)
  }

  /**
   * The array order must match the descriptor indices. Only amendTravellersEligibility is wrapped
   * in nullable, so the other five elements are treated as non-null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val BookingTravellersDetailSerializers = BookingTravellersDetail.childSerializers
    return arrayOf(
    	PaxRulesSerializer,
    	BookingTravellersDetailSerializers[1].value,
    	ProductCancellationPolicySerializer,
    	AmendTravellersEligibilitySerializer.nullable,
    	BookingTravellersDetailSerializers[4].value,
    	BooleanSerializer
    )
  }

  override fun deserialize(decoder: Decoder): BookingTravellersDetail {
    val descriptor = descriptor
    val composite: CompositeDecoder = decoder.beginStructure(descriptor)
    val BookingTravellersDetailSerializers = BookingTravellersDetail.childSerializers
    // Each decoded index sets its bit, so a complete payload gives 0b111111 = 63. decoded5 starts
    // as false, and that false is what the constructor receives if editableOnWebOnly never
    // arrives.
    var bitMask0 = 0
    var decoded0: PaxRules? = null
    var decoded1: List<BookingTraveller>? = null
    var decoded2: ProductCancellationPolicy? = null
    var decoded3: BookingTravellersDetail.AmendTravellersEligibility? = null
    var decoded4: List<BookingTraveller.Question>? = null
    var decoded5: Boolean = false
    var updated: Boolean = true

    loop@ while (updated) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> updated = false
        0 -> {
          decoded0 = composite.decodeSerializableElement(descriptor, index, PaxRulesSerializer, decoded0)
          bitMask0 = bitMask0 or (1 shl index)
        }
        1 -> {
          // The list serializer comes from the class's childSerializers by index, and the result
          // is cast to List<BookingTraveller> for the local.
          decoded1 = composite.decodeSerializableElement(descriptor, index, BookingTravellersDetailSerializers[1].value, decoded1) as List<BookingTraveller>
          bitMask0 = bitMask0 or (1 shl index)
        }
        2 -> {
          decoded2 = composite.decodeSerializableElement(descriptor, index, ProductCancellationPolicySerializer, decoded2)
          bitMask0 = bitMask0 or (1 shl index)
        }
        3 -> {
          // A null element decodes to null without calling AmendTravellersEligibilitySerializer;
          // otherwise that serializer reads the nested type and errorType structure.
          decoded3 = composite.decodeNullableSerializableElement(descriptor, index, AmendTravellersEligibilitySerializer, decoded3)
          bitMask0 = bitMask0 or (1 shl index)
        }
        4 -> {
          decoded4 = composite.decodeSerializableElement(descriptor, index, BookingTravellersDetailSerializers[4].value, decoded4) as List<BookingTraveller.Question>
          bitMask0 = bitMask0 or (1 shl index)
        }
        5 -> {
          // The value is read as a primitive boolean, so this element cannot decode to null.
          decoded5 = composite.decodeBooleanElement(descriptor, index)
          bitMask0 = bitMask0 or (1 shl index)
        }
        else -> throw kotlinx.serialization.UnknownFieldException(index)
      }
    }
    // endStructure must follow the loop so the decoder closes the structure opened by
    // beginStructure before the object is returned.
    composite.endStructure(descriptor)
    return BookingTravellersDetail(
      seen1 = bitMask0,
      paxRules = decoded0,
      travellers = decoded1,
      productCancellationPolicy = decoded2,
      amendTravellersEligibility = decoded3,
      travellerQuestions = decoded4,
      editableOnWebOnly = decoded5,
    )
  }

  override fun serialize(encoder: Encoder, `value`: BookingTravellersDetail) {
    val descriptor = descriptor
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    val BookingTravellersDetailSerializers = BookingTravellersDetail.childSerializers
    composite.encodeSerializableElement(descriptor, 0, PaxRulesSerializer, `value`.paxRules)
    composite.encodeSerializableElement(descriptor, 1, BookingTravellersDetailSerializers[1].value, `value`.travellers)
    composite.encodeSerializableElement(descriptor, 2, ProductCancellationPolicySerializer, `value`.productCancellationPolicy)
    // Only this element goes through the nullable encode path, matching its nullable entry in
    // childSerializers.
    composite.encodeNullableSerializableElement(descriptor, 3, AmendTravellersEligibilitySerializer, `value`.amendTravellersEligibility)
    composite.encodeSerializableElement(descriptor, 4, BookingTravellersDetailSerializers[4].value, `value`.travellerQuestions)
    composite.encodeBooleanElement(descriptor, 5, `value`.editableOnWebOnly)
    composite.endStructure(descriptor)
  }
}
