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

@Serializable(with = ArticleSectionSerializer::class)
@Keep
data class ArticleSection(
  val header: String?,
  val image: ArticlePhoto?,
  val subhead: String?,
  val text: String?,
  val shelfProducts: List<@Serializable(ProductSerializer2::class) Product>
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ArticleSection> = ParcelCreatorFactory(27)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(header)
    // A 0/1 marker records whether an image follows. Subhead and text are written either way.
    if (image == null) dest.writeInt(0) else {
      dest.writeInt(1)
      image.writeToParcel(dest, flags)
    }
    dest.writeString(subhead)
    dest.writeString(text)
    // Products are written inline through writeToParcel, without the class name that
    // writeParcelable adds, so reading must already know the element type.
    MiscUtils3.writeSizeAndIterator(shelfProducts, dest).forEach { (it as Product).writeToParcel(dest, flags) }
  }
}
