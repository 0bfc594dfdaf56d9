package com.velvizo.android.uicomponentscompose.textfields

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.uicomponentscompose.util.UiText
import unnamed.TypedParcelCreator2

/**
 * What a password field shows: the text typed, its state, the requirements listed under it and a
 * helper text. Parcel order is text, state, requirements (count first), helper text
 * (TypedParcelCreator2 kind 11).
 */
data class VtrPasswordTextFieldData(
  val text: String? = null,
  val textFieldState: VtrTextFieldState? = null,
  val passwordRequirements: List<PasswordRequirement> = emptyList(),
  val helperText: UiText? = null,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(text)
    dest.writeParcelable(textFieldState, flags)
    dest.writeInt(passwordRequirements.size)
    passwordRequirements.forEach { it.writeToParcel(dest, flags) }
    dest.writeParcelable(helperText, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VtrPasswordTextFieldData> = TypedParcelCreator2(11)
  }
}
