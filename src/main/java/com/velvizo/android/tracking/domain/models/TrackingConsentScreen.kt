/*
 * A sealed base type whose subclasses carry a screenName and can travel as Parcelable or
 * Serializable.
 */
package com.velvizo.android.tracking.domain.models

import android.os.Parcelable

import androidx.annotation.Keep

import java.io.Serializable

@Keep
sealed class TrackingConsentScreen(val screenName: String) : Parcelable, Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
