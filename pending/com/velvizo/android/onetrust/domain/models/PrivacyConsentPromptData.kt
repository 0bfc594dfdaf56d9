package com.velvizo.android.onetrust.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.PrivacyConsentPromptDataSerializer

/**
 * Every field lacks a default, so decoding fails when any of the eight keys is missing.
 */
@Keep
@Serializable(with = PrivacyConsentPromptDataSerializer::class)
@Parcelize
data class PrivacyConsentPromptData(
    val additionalDescription: PrivacyConsentText,
    val description: PrivacyConsentText,
    val title: PrivacyConsentText,
    val rejectAll: PrivacyConsentButton,
    val closeButton: PrivacyConsentButton,
    val showPreferences: PrivacyConsentButton,
    val acceptAll: PrivacyConsentButton,
    val policyLink: PrivacyConsentLink,
) : Parcelable
