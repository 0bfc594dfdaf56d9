@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.articles

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import unnamed.ParcelCreatorFactory
import unnamed.ArticleAuthorSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ArticleAuthorSerializer::class)
@Keep
data class ArticleAuthor(val name: String, val profilePhoto: ArticleImage) : Parcelable {
  // Used by ArticleAuthorSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
  constructor(seen0: Int, name: String?, profilePhoto: ArticleImage?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
    name = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, ArticleAuthorSerializer.descriptor); name!! },
    profilePhoto = profilePhoto!!,
  )

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ArticleAuthor> = ParcelCreatorFactory(23)
    // Used by ArticleAuthorSerializer.serialize: writes the elements in descriptor order; an optional one that
    // equals its default is left out unless the format encodes defaults.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun `write$Self`(self: ArticleAuthor, output: CompositeEncoder, serialDesc: SerialDescriptor) {
      val serializers = ArticleAuthorSerializer.childSerializers()
      output.encodeStringElement(serialDesc, 0, self.name)
      output.encodeSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.profilePhoto)
    }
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
