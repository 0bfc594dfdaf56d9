/*
 * Models one section of an article: an optional header, photo, subhead and body text, plus a
 * required list of shelf products. ArticleSectionSerializer decodes through the secondary
 * constructor, which throws unless all five seen bits (0x1f) are set. It encodes through
 * write$Self, which takes serializers by element index. Parcelling writes the five fields in
 * declaration order, with a presence flag before the photo and the helper-driven product loop
 * last.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.articles

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import unnamed.MiscUtils3
import unnamed.ParcelCreatorFactory
import unnamed.ProductSerializer2
import unnamed.ArticleSectionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ArticleSectionSerializer::class)
@Keep
data class ArticleSection(
  val header: String?,
  val image: ArticlePhoto?,
  val subhead: String?,
  val text: String?,
  val shelfProducts: List<@Serializable(ProductSerializer2::class) Product>
) : Parcelable {
  // Used by ArticleSectionSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
  constructor(seen0: Int, header: String?, image: ArticlePhoto?, subhead: String?, text: String?, shelfProducts: List<*>?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
    header = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, ArticleSectionSerializer.descriptor); header },
    image = image,
    subhead = subhead,
    text = text,
    shelfProducts = shelfProducts as List< Product>,
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ArticleSection> = ParcelCreatorFactory(27)
    // Element serializers in descriptor order, as ArticleSectionSerializer reads them (it uses 4).
    @JvmField
    val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { ArticleSectionSerializer.childSerializers()[1] as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List< Product>>() as KSerializer<Any> },
    )
    // Used by ArticleSectionSerializer.serialize: writes the elements in descriptor order; an optional one that
    // equals its default is left out unless the format encodes defaults.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun `write$Self`(self: ArticleSection, output: CompositeEncoder, serialDesc: SerialDescriptor) {
      // Index i in this array must match element i of serialDesc, because each encode call below
      // passes the same index to both.
      val serializers = ArticleSectionSerializer.childSerializers()
      // Elements 0 to 3 may be null, so they go through the nullable encoder; only shelfProducts
      // at index 4 is encoded as non-null.
      output.encodeNullableSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.header)
      output.encodeNullableSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.image)
      output.encodeNullableSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.subhead)
      output.encodeNullableSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.text)
      output.encodeSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.shelfProducts)
    }
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Parcel.writeString accepts null, so the nullable strings need no presence flag.
    dest.writeString(header)
    // The photo uses the same flag scheme as in ArticlePhoto: 1 followed by the photo's fields, or
    // a lone 0 for null.
    if (image == null) dest.writeInt(0) else {
      dest.writeInt(1)
      image.writeToParcel(dest, flags)
    }
    dest.writeString(subhead)
    dest.writeString(text)
    // Each element yielded by the iterable that MiscUtils3.writeSizeAndIterator returns is cast to
    // Product and writes itself in list order, so two products are followed by two Product
    // records.
    MiscUtils3.writeSizeAndIterator(shelfProducts, dest).forEach { (it as Product).writeToParcel(dest, flags) }
  }
}
