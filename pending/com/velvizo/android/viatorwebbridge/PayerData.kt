package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.PayerDataSerializer

/**
 * Every field defaults to null, so payer JSON missing any key still decodes; vars allow later
 * edits.
 */
@Serializable(with = PayerDataSerializer::class)
@Keep
data class PayerData(
    public var firstName: String? = null,
    public var lastName: String? = null,
    public var emailAddress: String? = null,
    public var address1: String? = null,
    public var address2: String? = null,
    public var city: String? = null,
    public var state: String? = null,
    public var postalCode: String? = null,
    public var country: String? = null,
    public var accountCountry: String? = null,
    public var payerId: String? = null,
)
