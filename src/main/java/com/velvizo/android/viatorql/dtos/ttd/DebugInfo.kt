/*
 * Holds eight nullable strings that can travel both through kotlinx.serialization, using
 * DebugInfoSerializer, and through an Android Parcel. Every field may be null, yet the
 * serializer-only constructor demands that all eight were read. equals, hashCode and toString
 * cover the same eight fields, so two instances with equal strings are equal and hash alike.
 * writeToParcel fixes the order of the fields in the parcel, and whatever reads the parcel through
 * CREATOR has to follow that order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import unnamed.DebugInfoSerializer
import unnamed.DispatchingParcelCreator
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = DebugInfoSerializer::class)
class DebugInfo(
    val sourceStrategy: String?,
    val resolvedStrategy: String?,
    val criteria: String?,
    val sourceOfTruth: String?,
    val treatment: String?,
    val fallbackUsed: String?,
    val fallbackReason: String?,
    val modelVersion: String?
) : Parcelable {
  // Used by the serializer; fails when a required field was not read.
  constructor(
      seen: Int,
      sourceStrategy: String?,
      resolvedStrategy: String?,
      criteria: String?,
      sourceOfTruth: String?,
      treatment: String?,
      fallbackUsed: String?,
      fallbackReason: String?,
      modelVersion: String?
  ) : this(sourceStrategy, resolvedStrategy, criteria, sourceOfTruth, treatment, fallbackUsed,
      fallbackReason, modelVersion) {
    // All eight low bits of seen must be set. The test looks only at seen, never at whether a
    // value is null. For example, seen 127, with its top bit clear, fails the test and throws.
    if (255 != (seen and 0xff)) {
      throwMissingFieldException(seen, 255, DebugInfoSerializer.descriptor)
    }
  }

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DebugInfo) {
      return false
    }
    if (sourceStrategy != other.sourceStrategy) {
      return false
    }

    if (resolvedStrategy != other.resolvedStrategy) {
      return false
    }

    if (criteria != other.criteria) {
      return false
    }

    if (sourceOfTruth != other.sourceOfTruth) {
      return false
    }

    if (treatment != other.treatment) {
      return false
    }

    if (fallbackUsed != other.fallbackUsed) {
      return false
    }

    if (fallbackReason != other.fallbackReason) {
      return false
    }

    if (modelVersion != other.modelVersion) {
      return false
    }

    return true
  }

  override fun hashCode(): Int = run {
    // Starts from the first field's hash, or 0 when it is null. For each later field it multiplies
    // by 31 and adds that field's hash in the same way, so the order of the fields changes the
    // result.
    var result: Int = sourceStrategy?.hashCode() ?: 0
    result = 31 * result + (resolvedStrategy?.hashCode() ?: 0)
    result = 31 * result + (criteria?.hashCode() ?: 0)
    result = 31 * result + (sourceOfTruth?.hashCode() ?: 0)
    result = 31 * result + (treatment?.hashCode() ?: 0)
    result = 31 * result + (fallbackUsed?.hashCode() ?: 0)
    result = 31 * result + (fallbackReason?.hashCode() ?: 0)
    31 * result + (modelVersion?.hashCode() ?: 0)
  }

  override fun toString(): String = "DebugInfo(sourceStrategy=$sourceStrategy, resolvedStrategy=$resolvedStrategy, criteria=$criteria, sourceOfTruth=$sourceOfTruth, treatment=$treatment, fallbackUsed=$fallbackUsed, fallbackReason=$fallbackReason, modelVersion=$modelVersion)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The strings go in declaration order, nulls included; reading them back in any other order
    // would shift every field.
    dest.writeString(sourceStrategy)
    dest.writeString(resolvedStrategy)
    dest.writeString(criteria)
    dest.writeString(sourceOfTruth)
    dest.writeString(treatment)
    dest.writeString(fallbackUsed)
    dest.writeString(fallbackReason)
    dest.writeString(modelVersion)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<DebugInfo> = DispatchingParcelCreator<DebugInfo>(20)

  }
}
