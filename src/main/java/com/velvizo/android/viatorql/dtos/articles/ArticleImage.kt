@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.articles

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Media
import com.velvizo.android.common.PhotoSizeSerializer
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import unnamed.MiscUtils3
import unnamed.ParcelCreatorFactory
import unnamed.ArticleImageSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ArticleImageSerializer::class)
@Keep
data class ArticleImage(val caption: String?, val sizes: List<@Serializable(PhotoSizeSerializer::class) Media.PhotoSize>) : Parcelable {
  // Used by ArticleImageSerializer: bit i of seen1 marks element i as read. A required element not read
  // throws MissingFieldException.
  @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
  constructor(seen1: Int, caption: String?, sizes: List<*>?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
    caption = kotlin.run { if (0x3 != (seen1 and 0x3)) throwMissingFieldException(seen1, 0x3, ArticleImageSerializer.descriptor); caption },
    sizes = sizes as List< Media.PhotoSize>,
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ArticleImage> = ParcelCreatorFactory(24)
    // Element serializers in descriptor order, as ArticleImageSerializer reads them (it uses 1).
    @JvmField
    val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List< Media.PhotoSize>>() as KSerializer<Any> },
    )
    // Used by ArticleImageSerializer.serialize: writes the elements in descriptor order; an optional one that
    // equals its default is left out unless the format encodes defaults.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun `write$Self`(self: ArticleImage, output: CompositeEncoder, serialDesc: SerialDescriptor) {
      val serializers = ArticleImageSerializer.childSerializers()
      output.encodeNullableSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.caption)
      output.encodeSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.sizes)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // writeString accepts null, so a missing caption needs no separate marker.
    dest.writeString(caption)
    // Writes the count, then each size. Every element must implement Parcelable or the cast
    // throws.
    MiscUtils3.writeSizeAndIterator(sizes, dest).forEach { dest.writeParcelable(it as Parcelable, flags) }
  }
}
