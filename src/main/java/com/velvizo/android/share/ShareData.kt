/*
 * Carries a share's subject, message and title as a Parcelable.
 */
package com.velvizo.android.share

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareData(val shareSubject: String, val shareMessage: String, val shareTitle: String) : Parcelable
