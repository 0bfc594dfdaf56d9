/*
 * Converts a WishlistProduct to and from any kotlinx.serialization format as a six-element
 * structure. The descriptor names the elements, and childSerializers gives the serializer for each
 * index. deserialize reads elements in whatever order the decoder reports them and marks each one
 * in a bitmask. It then passes the mask and values to WishlistProduct's constructor. serialize
 * writes all six elements in index order, nulls included.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Media.PhotoSize as Photo
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistProduct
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

public object WishlistProductSerializer : GeneratedSerializer<WishlistProduct> {
  /**
   * None of the six elements is added with the optional flag set, and their indices 0 to 5 are the
   * ones used by both deserialize and serialize.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.velvizo.android.wishlist.data.dtos.wishlist.WishlistProduct", WishlistProductSerializer, 6).apply {
          addElement("productCode", false)
          addElement("pricingInfo", false)
          addElement("photoSizes", false)
          addElement("title", false)
          addElement("primaryLocation", false)
          addElement("reviewSummary", false)
      }

  /**
   * The array order must match the element indices. The photo list serializer is not named here
   * but taken from the value of WishlistProduct.childSerializers at index 2, the same source
   * deserialize and serialize use.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      StringSerializer,
      PricingInfoSerializer.nullable,
      WishlistProduct.childSerializers[2].value,
      StringSerializer.nullable,
      ProductLocationSerializer.nullable,
      ReviewSummarySerializer.nullable
  )

  public override fun deserialize(decoder: Decoder): WishlistProduct {
      // Bits 1, 2, 4, 8, 16 and 32 mark elements 0 to 5 as read. All six present gives 63. Input
      // missing only the sixth element gives 31. An index outside 0 to 5 throws
      // UnknownFieldException.
      var bitMask0: Int = 0
      var local0: String? = null
      var local1: PricingInfo? = null
      var local2: List<Photo?>? = null
      var local3: String? = null
      var local4: ProductLocation? = null
      var local5: ReviewSummary? = null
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
                  local1 = input.decodeNullableSerializableElement(descriptor, 1, PricingInfoSerializer, local1)
                  bitMask0 = bitMask0 or 2
              }
              2 -> {
                  // The list is decoded with the non-nullable element call. The shared serializer
                  // is cast to a list of nullable photos so the result fits local2.
                  local2 = input.decodeSerializableElement(descriptor, 2, WishlistProduct.childSerializers[2].value as KSerializer<List<Photo?>>, local2)
                  bitMask0 = bitMask0 or 4
              }
              3 -> {
                  local3 = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                  bitMask0 = bitMask0 or 8
              }
              4 -> {
                  local4 = input.decodeNullableSerializableElement(descriptor, 4, ProductLocationSerializer, local4)
                  bitMask0 = bitMask0 or 16
              }
              5 -> {
                  local5 = input.decodeNullableSerializableElement(descriptor, 5, ReviewSummarySerializer, local5)
                  bitMask0 = bitMask0 or 32
              }
              else -> throw UnknownFieldException(index)
          }
      }
      input.endStructure(descriptor)
      return WishlistProduct(bitMask0, local0, local1, local2, local3, local4, local5)
  }

  public override fun serialize(encoder: Encoder, value: WishlistProduct) {
      // serialize makes no shouldEncodeElementDefault check, so every element is written, nulls
      // included, with nullable serializers for the four nullable fields.
      var output: CompositeEncoder = encoder.beginStructure(descriptor)
      output.encodeStringElement(descriptor, 0, value.productCode)
      output.encodeNullableSerializableElement(descriptor, 1, PricingInfoSerializer, value.pricingInfo)
      output.encodeSerializableElement(descriptor, 2, WishlistProduct.childSerializers[2].value as KSerializer<List<Photo?>>, value.photoSizes)
      output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.title)
      output.encodeNullableSerializableElement(descriptor, 4, ProductLocationSerializer, value.primaryLocation)
      output.encodeNullableSerializableElement(descriptor, 5, ReviewSummarySerializer, value.reviewSummary)
      output.endStructure(descriptor)
  }
}
