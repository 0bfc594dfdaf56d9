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

@Serializable(with = ArticleImageSerializer::class)
@Keep
data class ArticleImage(val caption: String?, val sizes: List<@Serializable(PhotoSizeSerializer::class) Media.PhotoSize>) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ArticleImage> = ParcelCreatorFactory(24)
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
