package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/** A traveller's age band in a cart or checkout. Parcelled by name (PaxMix). */
@Keep
@Serializable
enum class CheckoutAgeBand {
    INFANT,
    CHILD,
    YOUTH,
    ADULT,
    SENIOR,
}
