/*
 * Holds a password field's text, requirements and optional error as an immutable Parcelable that
 * only this module can construct.
 */
package com.velvizo.android.uicomponentscompose.textfields

import android.os.Parcelable
import com.velvizo.android.uicomponentscompose.util.UiText
import kotlinx.parcelize.Parcelize
import unnamed.empty

@Parcelize
data class VtrPasswordTextFieldState internal constructor(
  internal val password: String = String.empty(),
  internal val passwordRequirements: List<PasswordRequirement> = emptyList(),
  internal val errorMessage: UiText? = null
) : Parcelable
