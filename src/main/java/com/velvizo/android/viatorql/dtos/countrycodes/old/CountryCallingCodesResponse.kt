/*
 * A deprecated list of dialling code and country name pairs that can be serialized with
 * kotlinx.serialization and also passed in an Android Parcel. Its writeToParcel methods fix the
 * order that CountryCallingCodesResponseCreator and CountryCodeCreator read back, so the writers
 * and readers must change together.
 */
package com.velvizo.android.viatorql.dtos.countrycodes.old

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Deprecated("Use CountryCodesResponse instead")
@Serializable
data class CountryCallingCodesResponse(
    val countryCodes: List<CountryCode>
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Size first, then each entry
    dest.writeInt(countryCodes.size)
    for (code in countryCodes) {
      // Entries are written with no per-item null marker, so the reader must take exactly the
      // count written above.
      code.writeToParcel(dest, flags)
    }
  }

  @Serializable
  data class CountryCode(
      val diallingCode: String,
      val countryName: String,
  ) : Parcelable {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(diallingCode)
      dest.writeString(countryName)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<CountryCode> = CountryCodeCreator()
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CountryCallingCodesResponse> =
        CountryCallingCodesResponseCreator()
  }
}
