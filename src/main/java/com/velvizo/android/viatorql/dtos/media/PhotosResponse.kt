/*
 * Wraps a single Media value so it can be decoded through PhotosResponseSerializer and passed in a
 * Parcel, where the Media is written as a nested Parcelable.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.media

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media
import unnamed.MultiParcelCreator
import kotlinx.serialization.Serializable
import unnamed.PhotosResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PhotosResponseSerializer::class)
data class PhotosResponse(val media: Media) : Parcelable {
  // Used by PhotosResponseSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  constructor(seen0: Int, media: Media?) : this(
    media = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, PhotosResponseSerializer.descriptor); media!! },
  )

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // writeParcelable records the Media's class name before its contents, so the reader can find
    // the matching creator.
    dest.writeParcelable(media, flags)
  }

  companion object {
    @JvmField
    @Suppress("unused", "UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<PhotosResponse> =
        MultiParcelCreator(15) as Parcelable.Creator<PhotosResponse>
  }
}
