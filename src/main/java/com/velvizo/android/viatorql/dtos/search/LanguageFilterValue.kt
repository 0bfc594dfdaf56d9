/*
 * Wraps a single Locale as a language filter option, serialized with LocaleSerializer and
 * parcelled through Java serialization.
 */
package com.velvizo.android.viatorql.dtos.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import com.velvizo.android.common.serializers.LocaleSerializer
import unnamed.ParcelCreator2
import java.util.Locale

@Serializable
public data class LanguageFilterValue(
  @Serializable(LocaleSerializer::class) val key: Locale,
) : Parcelable {
  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<LanguageFilterValue> = ParcelCreator2(29)
  }

  /**
   * Always returns zero.
   *
   * This type does not hold file descriptors.
   */
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    // Locale is Serializable, so it is written as one Java-serialized object rather than as a
    // language tag string.
    dest.writeSerializable(this.key)
  }
}
