/*
 * Carries a deeplink's optional special filter type as a Parcelable value.
 */
package com.velvizo.android.deeplink.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeeplinkPayload(val specialFilterType: String?) : Parcelable
