package com.velvizo.android.credits.domain.models

/**
 * Whether a credit can be spent yet (CreditAwardMapper maps the backend's CreditAward.Status to
 * it). CreditAwardInfo parcels it by name.
 */
enum class CreditAwardStatus {
    GRANTED,
    PENDING,
    CANCELLED
}
