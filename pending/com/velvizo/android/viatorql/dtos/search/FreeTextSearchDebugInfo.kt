package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.MultiParcelCreator2
import unnamed.StringHelpers
import unnamed.FreeTextSearchDebugInfoSerializer

@Serializable(with = FreeTextSearchDebugInfoSerializer::class)
public data class FreeTextSearchDebugInfo(
  public val activePipelineId: String? = null,
  public val availablePipelines: List<String>? = null,
  public val queryTransformer: SearchQueryTransformer? = null,
  public val candidateGenerators: List<SearchCandidateGenerator>? = null,
  public val mixer: SearchMixer? = null,
  public val rankers: List<SearchRanker>? = null,
  public val executionTime: Int? = null,
) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FreeTextSearchDebugInfo> = MultiParcelCreator2(26)
  }

  /**
   * Always returns zero.
   *
   * This type does not hold file descriptors.
   */
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    // Parcel.writeString and writeStringList accept null, so these two fields need no presence
    // marker.
    dest.writeString(this.activePipelineId)
    dest.writeStringList(this.availablePipelines)
    if (this.queryTransformer == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // Nested values are written inline without a class name, so the reader must know each type
      // by position.
      this.queryTransformer.writeToParcel(dest, flags)
    }
    if (this.candidateGenerators == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // An empty list writes 1 then 0, keeping it distinct from null. Elements get no marker, as
      // they are non-null.
      dest.writeInt(this.candidateGenerators.size)
      val input = this.candidateGenerators.iterator()
      while (input.hasNext()) {
        input.next().writeToParcel(dest, flags)
      }
    }
    if (this.mixer == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.mixer.writeToParcel(dest, flags)
    }
    if (this.rankers == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.rankers.size)
      val input = this.rankers.iterator()
      while (input.hasNext()) {
        input.next().writeToParcel(dest, flags)
      }
    }
    if (this.executionTime == null) {
      dest.writeInt(0)
    } else {
      StringHelpers.writeIntPair(dest, 1, this.executionTime)
    }
  }
}
