/*
 * Converts ProductFeature to and from a kotlinx.serialization format through three indexed
 * elements: featureType, featureText and an optional secondaryText. The descriptor,
 * childSerializers, deserialize and serialize share that numbering, and featureType's serializer
 * comes from slot 0 of ProductFeature.childSerializers. Decoding collects the values in input
 * order along with a bit mask of the indexes seen. Encoding leaves out a null secondaryText unless
 * the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.pdp.ProductFeature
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

/**
 * Serializer for [ProductFeature]; the secondary text is only written when it is set.
 */
@OptIn(InternalSerializationApi::class)
object ProductFeatureSerializer : GeneratedSerializer<ProductFeature> {
  /**
   * The element index is the position in the addElement calls below, and all three methods depend
   * on it. Only secondaryText, at index 2, is optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.velvizo.android.viatorql.dtos.pdp.ProductFeature", this, 3
  ).apply {
    addElement("featureType", isOptional = false)
    addElement("featureText", isOptional = false)
    addElement("secondaryText", isOptional = true)
  }

  /**
   * The order must match the descriptor. secondaryText's serializer is wrapped in nullable so that
   * an explicit null can be read or written.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
    ProductFeature.childSerializers[0].value,
    String.serializer(),
    String.serializer().nullable
  )

  override fun deserialize(decoder: Decoder): ProductFeature {
    val theDescriptor: SerialDescriptor = descriptor
    // 0.inv().inv() evaluates to 0, so the mask starts with no bits set.
    val flag = 0.inv().inv()
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(theDescriptor)
    val childSerializers = ProductFeature.childSerializers
    compositeDecoder.run {
      // The locals start as null. Any element absent from the input is passed to ProductFeature as
      // null, with its mask bit clear.
      var theFeatureType: ProductFeatureType? = null
      var theFeatureText: String? = null
      var theSecondaryText: String? = null
      // Bit mask of the elements present in the input.
      var masked1: Int = flag
      while (true) {
        // The decoder returns -1 once the input has no more elements. Any index other than 0 to 2
        // throws UnknownFieldException.
        val decodeElementIndex = decodeElementIndex(theDescriptor)
        if (decodeElementIndex != -1) {
          when (decodeElementIndex) {
            0 -> {
              theFeatureType = decodeSerializableElement(theDescriptor, 0, childSerializers[0].value, theFeatureType) as ProductFeatureType
              // The bit is 1 shl index: featureType sets 1, featureText sets 2 and secondaryText
              // sets 4. So all three present gives a mask of 7.
              masked1 = masked1 or 1
            }
            1 -> {
              theFeatureText = decodeStringElement(theDescriptor, 1)
              masked1 = masked1 or 2
            }
            2 -> {
              theSecondaryText = decodeNullableSerializableElement(theDescriptor, 2, String.serializer(), theSecondaryText)
              masked1 = masked1 or 4
            }
            else -> throw UnknownFieldException(decodeElementIndex)
          }
        } else {
          endStructure(theDescriptor)
          // seen1 is passed with the values, so ProductFeature receives which of the three
          // elements appeared.
          return ProductFeature(
            seen1 = masked1,
            featureType = theFeatureType,
            featureText = theFeatureText,
            secondaryText = theSecondaryText
          )
        }
      }
      error("Unreachable")
    }
  }

  override fun serialize(encoder: Encoder, value: ProductFeature) {
    val theDescriptor: SerialDescriptor = descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(theDescriptor)
    val childSerializers = ProductFeature.childSerializers
    compositeEncoder.run {
      encodeSerializableElement(theDescriptor, 0, childSerializers[0].value, value.featureType)
      encodeStringElement(theDescriptor, 1, value.featureText)
      val backingSecondaryText = value.secondaryText
      val descriptor0 = theDescriptor
      // For example, with secondaryText null and defaults not requested, element 2 is skipped.
      // Reading the output back leaves theSecondaryText null and mask bit 4 clear.
      if (shouldEncodeElementDefault(descriptor0, 2) || value.secondaryText != null) {
        encodeNullableSerializableElement(theDescriptor, 2, String.serializer(), backingSecondaryText)
      }
      endStructure(theDescriptor)
    }
  }
}
