/*
 * Converts ArticlePhoto to and from any kotlinx.serialization format as a two-element structure.
 * Index 0 is photo, handled by ArticleImageSerializer, and index 1 is credit, a string. The
 * descriptor, childSerializers, serialize and deserialize all rely on this same index order, so
 * adding or reordering a field means changing all of them together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.articles.ArticleImage
import com.velvizo.android.viatorql.dtos.articles.ArticlePhoto

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

public object ArticlePhotoSerializer : GeneratedSerializer<ArticlePhoto> {
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.velvizo.android.viatorql.dtos.articles.ArticlePhoto", this, 2).apply {
    addElement("photo", false)
    addElement("credit", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf(ArticleImageSerializer.nullable, StringSerializer.nullable)

  public override fun serialize(encoder: Encoder, `value`: ArticlePhoto) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // Nullable encoding passes null values to the encoder too, so both elements are always handed
    // over.
    compositeOutput.encodeNullableSerializableElement<ArticleImage>(descriptor, 0,
        ArticleImageSerializer, value.photo)
    compositeOutput.encodeNullableSerializableElement<String>(descriptor, 1, StringSerializer,
        value.credit)
    compositeOutput.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): ArticlePhoto {
    var _photo: ArticleImage? = null
    var _credit: String? = null
    val compositeInput = decoder.beginStructure(descriptor)
    while (true) {
      // Elements may arrive in any order; DECODE_DONE ends the loop, and an index outside 0..1
      // throws UnknownFieldException.
      when (val index = compositeInput.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        // The previous value is passed in so a format can merge a repeated element; an element
        // that never appears leaves its variable null.
        0 -> _photo = compositeInput.decodeNullableSerializableElement<ArticleImage>(descriptor, 0,
            ArticleImageSerializer, _photo)
        1 -> _credit = compositeInput.decodeNullableSerializableElement<String>(descriptor, 1,
            StringSerializer, _credit)
        else -> throw UnknownFieldException(index)
      }
    }
    compositeInput.endStructure(descriptor)
    return ArticlePhoto(photo = _photo, credit = _credit)
  }
}
