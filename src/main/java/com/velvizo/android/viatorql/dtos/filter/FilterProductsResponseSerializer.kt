/*
 * Converts FilterProductsResponse to and from kotlinx.serialization formats as a six-element
 * structure. Elements 0, 3 and 4 get their serializers from the lazy
 * FilterProductsResponse.serializers array, and element 5 uses DebugInfoSerializer2. Elements 1
 * and 2 are read and written as a plain Int and String. deserialize fills local variables and a
 * bit mask in whatever order the decoder reports elements, then passes all of them to the
 * constructor. serialize writes all six in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.filter

import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import kotlin.Lazy
import kotlinx.serialization.UnknownFieldException
import unnamed.DebugInfoSerializer2
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object FilterProductsResponseSerializer : GeneratedSerializer<FilterProductsResponse> {
  /**
   * The serial name given here is the name formats see for this structure. Renaming the class does
   * not change it.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.filter.FilterProductsResponse",
      this, 6).also {
    // The order of these lines fixes indices 0 to 5. The when branches, the mask bits and the
    // encode calls all depend on those indices, so reordering only these lines would send values
    // to the wrong fields.
    it.addElement("products", false)
    it.addElement("totalNumberOfFilteredProducts", false)
    it.addElement("roundedTotalNumberOfFilteredProducts", false)
    it.addElement("marketingContent", false)
    it.addElement("filters", false)
    // "marketingContent" and "debugInfo" are marked not optional even though their values may be
    // null. The nullable serializers carry null; optional would mean the element may be left out.
    it.addElement("debugInfo", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val h: Array<Lazy<KSerializer<*>>> = FilterProductsResponse.serializers
    // Slots 3 and 5 are wrapped in .nullable to match their nullable element types. Slots 1 and 2
    // use built-in serializers, not entries from h.
    return arrayOf(h[0].value, IntSerializer, StringSerializer,
        (h[3].value as KSerializer<Any>).nullable, h[4].value,
        DebugInfoSerializer2.nullable)
  }

  override fun deserialize(decoder: Decoder): FilterProductsResponse {
    val descriptor = descriptor
    var products: List<@JvmSuppressWildcards BaseProduct>? = null
    // This stays 0 if index 1 never appears, and the constructor then also gets a mask with bit 2
    // clear.
    var totalNumberOfFilteredProducts = 0
    var roundedTotalNumberOfFilteredProducts: String? = null
    var marketingContent: FilterProductsResponse.MarketingContent? = null
    var filters: List<@JvmSuppressWildcards Filter>? = null
    var debugInfo: DebugInfo? = null
    // Bit mask of the elements that were read
    var set0 = 0
    decoder.beginStructure(descriptor).also { input ->
      val h: Array<Lazy<KSerializer<*>>> = FilterProductsResponse.serializers
      while (true) {
        when (val index = input.decodeElementIndex(descriptor)) {
          0 -> {
            products = input.decodeSerializableElement(descriptor, 0, h[0].value,
                products) as List<BaseProduct>?
            set0 = set0 or 1
          }

          1 -> {
            totalNumberOfFilteredProducts = input.decodeIntElement(descriptor, 1)
            set0 = set0 or 2
          }

          2 -> {
            roundedTotalNumberOfFilteredProducts =
                input.decodeStringElement(descriptor, 2)
            set0 = set0 or 4
          }

          3 -> {
            // decodeNullableSerializableElement handles a null marker itself, so h[3].value is
            // used here without the .nullable wrapper that childSerializers adds.
            marketingContent = input.decodeNullableSerializableElement(descriptor, 3, h[3].value,
                marketingContent) as FilterProductsResponse.MarketingContent?
            set0 = set0 or 8
          }

          4 -> {
            filters = input.decodeSerializableElement(descriptor, 4, h[4].value,
                filters) as List<Filter>?
            set0 = set0 or 0x10
          }

          5 -> {
            debugInfo = input.decodeNullableSerializableElement(descriptor, 5,
                DebugInfoSerializer2, debugInfo)
            // Index n sets bit 1 shl n. Reading all six elements leaves set0 at 0x3F (63). A
            // missing "filters" would leave 0x2F (47).
            set0 = set0 or 0x20
          }

          // -1: no more elements
          -1 -> break

          else -> throw UnknownFieldException(index)
        }
      }
    }.endStructure(descriptor)
    return FilterProductsResponse(set0, products, totalNumberOfFilteredProducts,
        roundedTotalNumberOfFilteredProducts, marketingContent, filters, debugInfo)
  }

  override fun serialize(encoder: Encoder, value: FilterProductsResponse) {
    val descriptor = descriptor
    encoder.beginStructure(descriptor).also { output ->
      val h = FilterProductsResponse.serializers as Array<Lazy<KSerializer<Any?>>>
      output.encodeSerializableElement(descriptor, 0, h[0].value, value.products)
      output.encodeIntElement(descriptor, 1, value.totalNumberOfFilteredProducts)
      output.encodeStringElement(descriptor, 2, value.roundedTotalNumberOfFilteredProducts)
      output.encodeNullableSerializableElement(descriptor, 3, h[3].value, value.marketingContent)
      output.encodeSerializableElement(descriptor, 4, h[4].value, value.filters)
      output.encodeNullableSerializableElement(descriptor, 5, DebugInfoSerializer2, value.debugInfo)
    }.endStructure(descriptor)
  }
}
