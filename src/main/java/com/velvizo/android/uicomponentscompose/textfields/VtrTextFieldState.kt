package com.velvizo.android.uicomponentscompose.textfields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a text field is drawn: normally, or marked as holding an error. */
@Parcelize
enum class VtrTextFieldState : Parcelable {
  Default,
  Error,
}
