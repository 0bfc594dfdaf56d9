/*
 * Holds optional diagnostic data about a free-text search run: the active and available pipeline
 * ids, the query transformer, candidate generators, mixer, rankers and an execution time. Every
 * field defaults to null, so the seen0 constructor keeps a value only when its bit is set.
 * writeToParcel writes the fields in declaration order. Each nested object, object list and the
 * execution time gets an int flag first, 0 for null and 1 for present, while the string and string
 * list go through Parcel's own null-aware writers. CREATOR has to read back in this exact layout.
 */
package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.MultiParcelCreator2
import unnamed.FreeTextSearchDebugInfoSerializer
import kotlinx.serialization.KSerializer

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
  // Used by FreeTextSearchDebugInfoSerializer: bit i of seen0 marks element i as read. A required element not read
  // throws MissingFieldException; an optional one not read takes its default.
  @Suppress("UNCHECKED_CAST")
  constructor(seen0: Int, activePipelineId: String?, availablePipelines: List<*>?, queryTransformer: SearchQueryTransformer?, candidateGenerators: List<*>?, mixer: SearchMixer?, rankers: List<*>?, executionTime: Int?) : this(
    activePipelineId = if ((seen0 and 1) == 0) null else activePipelineId,
    availablePipelines = if ((seen0 and 2) == 0) null else availablePipelines as List<String>?,
    queryTransformer = if ((seen0 and 4) == 0) null else queryTransformer,
    candidateGenerators = if ((seen0 and 8) == 0) null else candidateGenerators as List<SearchCandidateGenerator>?,
    mixer = if ((seen0 and 0x10) == 0) null else mixer,
    rankers = if ((seen0 and 0x20) == 0) null else rankers as List<SearchRanker>?,
    executionTime = if ((seen0 and 0x40) == 0) null else executionTime,
  )

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<FreeTextSearchDebugInfo> = MultiParcelCreator2(26) as Parcelable.Creator<FreeTextSearchDebugInfo>
    // Element serializers in descriptor order, as FreeTextSearchDebugInfoSerializer reads them (it uses 1, 3, 5).
    @JvmField
    val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { FreeTextSearchDebugInfoSerializer.childSerializers()[2] as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<SearchCandidateGenerator>>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { FreeTextSearchDebugInfoSerializer.childSerializers()[4] as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<SearchRanker>>() as KSerializer<Any> },
      lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
    )
  }

  /**
   * Always returns zero.
   *
   * This type does not hold file descriptors.
   */
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    // writeString and writeStringList accept null themselves, so these two fields need no presence
    // flag.
    dest.writeString(this.activePipelineId)
    dest.writeStringList(this.availablePipelines)
    if (this.queryTransformer == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The transformer writes its own fields straight after the flag, inline rather than through
      // writeParcelable, so no class name is stored and the reader must know the type.
      this.queryTransformer.writeToParcel(dest, flags)
    }
    if (this.candidateGenerators == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The count goes before the elements so the reader knows how many generators follow; for
      // example two generators give 1, 2, then each generator's fields in list order.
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
      // Same layout as the candidate generators: flag, count, then each ranker inline.
      dest.writeInt(this.rankers.size)
      val input = this.rankers.iterator()
      while (input.hasNext()) {
        input.next().writeToParcel(dest, flags)
      }
    }
    // A null execution time writes just 0, while a value of 120 writes 1 then 120; without the
    // flag a single int could not tell null apart from a present value.
    if (this.executionTime == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(this.executionTime)
    }
  }
}
