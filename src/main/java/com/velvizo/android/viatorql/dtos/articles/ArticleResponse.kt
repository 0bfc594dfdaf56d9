/*
 * Wraps an optional Article for plugin-generated serialization and for parcelling, where the
 * article is written behind a presence flag.
 */
package com.velvizo.android.viatorql.dtos.articles

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import unnamed.ParcelCreatorFactory

@Serializable data class ArticleResponse(val article: Article?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (article == null) {
      dest.writeInt(0)
      // A null article leaves only the 0 flag in the parcel.
      return
    }
    dest.writeInt(1)
    article.writeToParcel(dest, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ArticleResponse> = ParcelCreatorFactory(26)
  }
}
