package com.velvizo.android.viatorql.dtos.articles

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import unnamed.ParcelCreatorFactory
import unnamed.ArticleAuthorSerializer

@Serializable(with = ArticleAuthorSerializer::class)
@Keep
data class ArticleAuthor(val name: String, val profilePhoto: ArticleImage) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ArticleAuthor> = ParcelCreatorFactory(23)
  }

  override fun describeContents(): Int = 0

  /**
   * Fields are written in this fixed order, and reading must follow it. The photo is written
   * inline with no null marker.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    profilePhoto.writeToParcel(dest, flags)
  }
}
