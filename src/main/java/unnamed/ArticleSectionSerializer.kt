/*
 * Converts ArticleSection to and from kotlinx.serialization formats as five elements: header,
 * image, subhead, text and shelfProducts. The descriptor is built once in init, and its element
 * order must match the index checks in deserialize. deserialize takes elements in whatever order
 * the decoder yields them and records which ones arrived as a bit mask. It then hands the mask and
 * the values to ArticleSection's constructor. serialize delegates field writing to the class's
 * write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.articles.ArticlePhoto
import com.velvizo.android.viatorql.dtos.articles.ArticleSection
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

public object ArticleSectionSerializer : GeneratedSerializer<ArticleSection> {
  override val descriptor: SerialDescriptor

  init {
    val serialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.articles.ArticleSection", this, 5)
    // The false flag marks each element as not optional in the descriptor.
    serialDescriptor.addElement("header", false)
    serialDescriptor.addElement("image", false)
    serialDescriptor.addElement("subhead", false)
    serialDescriptor.addElement("text", false)
    serialDescriptor.addElement("shelfProducts", false)
    descriptor = serialDescriptor
  }

  override fun childSerializers():
      Array<KSerializer<*>> {
    // Element 4's serializer comes from the class's own child serializer array and is read through
    // .value.
    val childSerializers = ArticleSection.`$childSerializers`
    val stringSerializer = StringSerializer
    return arrayOf<KSerializer<*>>(
      stringSerializer.nullable,
      ArticlePhotoSerializer.nullable,
      stringSerializer.nullable,
      stringSerializer.nullable,
      childSerializers[4].value
    )
  }

  override fun deserialize(decoder: Decoder): ArticleSection {
    var index: Int
    val descriptor: SerialDescriptor = this.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val childSerializers = ArticleSection.`$childSerializers`
    // Bit n is set when element n is decoded; for example, header and image give 1 or 2 = 3, and a
    // repeated element leaves the mask unchanged.
    var seenElements: Int = 0
    var header: String? = null
    var image: ArticlePhoto? = null
    var subhead: String? = null
    var text: String? = null
    var shelfProducts: List<*>? = null

    while (true) {
      // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
      index = compositeDecoder.decodeElementIndex(descriptor)
      if (index == -1) {
        break
      }

      val elementBit: Int
      if (index != 0) {
        if (index != 1) {
          if (index != 2) {
            if (index != 3) {
              if (index != 4) {
                // Any index outside 0 to 4 throws UnknownFieldException.
                throw UnknownFieldException(index)
              }

              // The previous value is passed in so the decoder can merge a repeated element into
              // it.
              shelfProducts = compositeDecoder.decodeSerializableElement(
                  descriptor, 4, childSerializers[4].value, shelfProducts) as List<*>
              elementBit = 16
            } else {
              subhead = compositeDecoder.decodeNullableSerializableElement(
                  descriptor, 3, StringSerializer, text)
              text = subhead
              subhead = null
              elementBit = 8
            }
          } else {
            subhead = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 2, StringSerializer, subhead)
            elementBit = 4
          }
        } else {
          image = compositeDecoder.decodeNullableSerializableElement(
                  descriptor, 1, ArticlePhotoSerializer, image)
          elementBit = 2
        }
      } else {
        header = compositeDecoder.decodeNullableSerializableElement(
                descriptor, 0, StringSerializer, header)
        elementBit = 1
      }

      seenElements = seenElements or elementBit
    }

    compositeDecoder.endStructure(descriptor)
    // Elements never seen stay null here, and the mask tells the constructor which ones were
    // actually present.
    return ArticleSection(seenElements, header, image, subhead, text, shelfProducts, null)
  }

  override fun serialize(encoder: Encoder, value: ArticleSection) {
    val descriptor: SerialDescriptor = this.descriptor
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // endStructure must follow write$Self to close the structure begun above.
    ArticleSection.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
