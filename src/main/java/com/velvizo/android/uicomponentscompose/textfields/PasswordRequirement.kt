package com.velvizo.android.uicomponentscompose.textfields

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiParcelCreator

/**
 * One rule a new password must meet, as listed under the password field. Parcel order is label,
 * isSatisfied (as an int), ruleId (MultiParcelCreator kind 3).
 */
data class PasswordRequirement(
  val label: String,
  val isSatisfied: Boolean,
  val ruleId: String,
) : Parcelable {

  fun withSatisfied(isSatisfied: Boolean): PasswordRequirement = copy(isSatisfied = isSatisfied)

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(label)
    dest.writeInt(if (isSatisfied) 1 else 0)
    dest.writeString(ruleId)
  }

  companion object {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<PasswordRequirement> = MultiParcelCreator(3) as Parcelable.Creator<PasswordRequirement>
  }
}
