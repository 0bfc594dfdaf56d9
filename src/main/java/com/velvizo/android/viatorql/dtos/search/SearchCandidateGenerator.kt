/*
 * Describes one candidate generator in a search pipeline: its name, the candidate source it refers
 * to, whether it succeeded and its metadata attributes. SearchCandidateGeneratorSerializer builds
 * instances through the seen0 constructor, which rejects input lacking any of the four elements.
 * writeToParcel writes the two strings, then the success flag as 1 or 0, then the metadata inline.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelCreator
import unnamed.SearchCandidateGeneratorSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SearchCandidateGeneratorSerializer::class)
public data class SearchCandidateGenerator(
  public val name: String,
  public val candidateSourceRef: String,
  public val isSuccess: Boolean,
  public val metaData: SearchPipelineMetaDataAttributes,
) : Parcelable {
  // Used by SearchCandidateGeneratorSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException.
  constructor(seen0: Int, name: String?, candidateSourceRef: String?, isSuccess: Boolean?, metaData: SearchPipelineMetaDataAttributes?) : this(
    name = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, SearchCandidateGeneratorSerializer.descriptor); name!! },
    candidateSourceRef = candidateSourceRef!!,
    isSuccess = isSuccess!!,
    metaData = metaData!!,
  )

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<SearchCandidateGenerator> = ParcelCreator(20)
  }

  /**
   * Always returns zero.
   *
   * This type does not hold file descriptors.
   */
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    dest.writeString(this.name)
    dest.writeString(this.candidateSourceRef)
    dest.writeInt(if (this.isSuccess) 1 else 0)
    // The metadata is required, so it is written inline with no presence flag, unlike the nullable
    // objects in FreeTextSearchDebugInfo.
    this.metaData.writeToParcel(dest, flags)
  }
}
