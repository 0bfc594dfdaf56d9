/*
 * Converts ArticleAuthor to and from a two-element structure: a name string and a profilePhoto
 * image. Decoding reads elements in whatever order the decoder reports them and records each one
 * in a bit mask. It then passes the mask and both values to an ArticleAuthor constructor. Encoding
 * hands field writing to write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import com.velvizo.android.viatorql.dtos.articles.ArticleAuthor
import com.velvizo.android.viatorql.dtos.articles.ArticleImage
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

public object ArticleAuthorSerializer : GeneratedSerializer<ArticleAuthor> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.articles.ArticleAuthor", this, 2).apply {
      addElement("name", false)
      addElement("profilePhoto", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(StringValueSerializer, ArticleImageSerializer)

  override fun deserialize(decoder: Decoder): ArticleAuthor {
    val composite = decoder.beginStructure(descriptor)
    var reading = true
    // Bit mask of the elements read, passed on to the generated constructor
    var seenFields = 0
    var name: String? = null
    var image: ArticleImage? = null
    while (reading) {
      // -1 signals the end of the structure; any index other than 0 or 1 raises
      // UnknownFieldException.
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> reading = false
        0 -> {
          name = composite.decodeStringElement(descriptor, 0)
          seenFields = seenFields or 1
        }
        1 -> {
          // The current image is passed as the previous value, so a repeated element reaches the
          // serializer together with what was read before.
          image = composite.decodeSerializableElement(descriptor, 1, ArticleImageSerializer, image)
          seenFields = seenFields or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Name alone gives mask 1 and both fields give 3; a field that was never read is passed as
    // null.
    return ArticleAuthor(seenFields, name, image, null)
  }

  override fun serialize(encoder: Encoder, value: ArticleAuthor) {
    val composite = encoder.beginStructure(descriptor)
    ArticleAuthor.`write$Self`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
