package com.salesforce.android.smi.network.data.domain.prechat

/** Why a pre-chat form field fails validation, None when it passes; stored by name. */
enum class PreChatErrorType {
    None,
    RequiredField,
    MaxLength,
    EmailFormat,
    PhoneFormat,
    NumberFormat,
    RequiresTermsAccepted,
}
