/*
 * Holds an optional ArticleImage and an optional credit line, serialized by ArticlePhotoSerializer
 * and parcelled field by field in declaration order.
 */
package com.velvizo.android.viatorql.dtos.articles

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import unnamed.ParcelCreatorFactory
import unnamed.ArticlePhotoSerializer

@Serializable(with = ArticlePhotoSerializer::class)
@Keep
data class ArticlePhoto(val photo: ArticleImage?, val credit: String?) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ArticlePhoto> = ParcelCreatorFactory(25)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A 0 or 1 int says whether an ArticleImage follows, so a null photo takes up only the 0.
    if (photo == null) dest.writeInt(0) else {
      dest.writeInt(1)
      photo.writeToParcel(dest, flags)
    }
    dest.writeString(credit)
  }
}
