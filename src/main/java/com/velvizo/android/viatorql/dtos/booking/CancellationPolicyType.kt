package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The kind of a booking's cancellation policy. UNKNOWN stands for any kind the app doesn't know. */
@Keep
@Serializable
@Parcelize
enum class CancellationPolicyType : Parcelable {
    STANDARD,
    ALL_SALES_FINAL,
    CUSTOM,
    STRICT,
    MODERATE,
    FLEXIBLE,
    UNKNOWN,
}
