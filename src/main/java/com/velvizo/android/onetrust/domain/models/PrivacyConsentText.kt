/*
 * A piece of prompt text with a visibility flag; the text may be absent and defaults to null.
 */
package com.velvizo.android.onetrust.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class PrivacyConsentText(
    val text: String? = null,
    val show: Boolean,
) : Parcelable
