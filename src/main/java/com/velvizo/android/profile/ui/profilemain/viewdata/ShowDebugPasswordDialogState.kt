/*
 * Parcelable flag for whether the debug password dialog is shown.
 */
package com.velvizo.android.profile.ui.profilemain.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class ShowDebugPasswordDialogState(val show: Boolean) : Parcelable
