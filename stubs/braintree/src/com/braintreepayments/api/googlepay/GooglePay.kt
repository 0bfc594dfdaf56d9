// Stand-in for the Braintree payment SDK's Google Pay classes (package
// com.braintreepayments.api.googlepay), which no reachable registry serves. Payment is not rebuilt:
// these only carry their values, written in the order that the app's ParcelCreator2 (kinds 6 to 9)
// reads them back.
package com.braintreepayments.api.googlepay

import android.os.Parcel
import android.os.Parcelable
import com.braintreepayments.api.card.BinData
import com.braintreepayments.api.core.PostalAddress
import com.google.android.gms.common.api.Status
import unnamed.ParcelCreator2

/** A Google Pay card nonce with the card's details and the payer's addresses. */
class GooglePayCardNonce(
    val cardNonce: String?,
    val isDefault: Boolean,
    val cardType: String?,
    val bin: String?,
    val lastTwo: String?,
    val lastFour: String?,
    val email: String?,
    val cardNetwork: String?,
    val isNetworkTokenized: Boolean,
    val billingAddress: PostalAddress?,
    val shippingAddress: PostalAddress?,
    val binData: BinData?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardNonce)
        dest.writeInt(if (isDefault) 1 else 0)
        for (value in listOf(cardType, bin, lastTwo, lastFour, email, cardNetwork)) {
            dest.writeString(value)
        }
        dest.writeInt(if (isNetworkTokenized) 1 else 0)
        dest.writeParcelable(billingAddress, flags)
        dest.writeParcelable(shippingAddress, flags)
        dest.writeParcelable(binData, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayCardNonce> = ParcelCreator2(6)
    }
}

/** A failed Google Pay request: a message and the Play services status. */
class GooglePayException(
    override val message: String?,
    val status: Status?,
) : Exception(message), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeParcelable(status, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayException> = ParcelCreator2(7)
    }
}

/** Whether a Google Pay total is final or an estimate. Parcelled by name. */
enum class TotalPriceStatus {
    NOT_CURRENTLY_KNOWN,
    ESTIMATED,
    FINAL,
}

/** What the Google Pay sheet's button does. Parcelled by name. */
enum class CheckoutOption {
    DEFAULT,
    COMPLETE_IMMEDIATE_PURCHASE,
}

/** The Google Pay payment the app asks for: price, required payer details and allowed methods. */
class GooglePayRequest(
    val currencyCode: String?,
    val totalPrice: String?,
    val totalPriceStatus: TotalPriceStatus,
    val isPhoneNumberRequired: Boolean,
    val isEmailRequired: Boolean,
    val isBillingAddressRequired: Boolean,
    val checkoutOption: CheckoutOption?,
    val isShippingAddressRequired: Boolean,
    val shippingAddressParameters: GooglePayShippingAddressParameters?,
    val allowPrepaidCards: Boolean,
    val isPayPalEnabled: Boolean,
    val environment: String?,
    val merchantName: String?,
    val countryCode: String?,
    val allowCreditCards: Boolean,
    val totalPriceLabel: String?,
    val allowedPaymentMethods: Map<String?, String?>,
    val allowedAuthMethods: Map<String?, String?>,
    val allowedCardNetworks: Map<String?, String?>,
    val tokenizationSpecifications: Map<String?, String?>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyCode)
        dest.writeString(totalPrice)
        dest.writeString(totalPriceStatus.name)
        dest.writeInt(if (isPhoneNumberRequired) 1 else 0)
        dest.writeInt(if (isEmailRequired) 1 else 0)
        dest.writeInt(if (isBillingAddressRequired) 1 else 0)
        dest.writeInt(if (checkoutOption == null) 0 else 1)
        if (checkoutOption != null) dest.writeString(checkoutOption.name)
        dest.writeInt(if (isShippingAddressRequired) 1 else 0)
        dest.writeInt(if (shippingAddressParameters == null) 0 else 1)
        shippingAddressParameters?.writeToParcel(dest, flags)
        dest.writeInt(if (allowPrepaidCards) 1 else 0)
        dest.writeInt(if (isPayPalEnabled) 1 else 0)
        dest.writeString(environment)
        dest.writeString(merchantName)
        dest.writeString(countryCode)
        dest.writeInt(if (allowCreditCards) 1 else 0)
        dest.writeString(totalPriceLabel)
        for (map in listOf(allowedPaymentMethods, allowedAuthMethods, allowedCardNetworks, tokenizationSpecifications)) {
            dest.writeInt(map.size)
            map.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayRequest> = ParcelCreator2(8)
    }
}

/** Which countries a shipping address may be in (b) and whether a phone number is asked (c). */
class GooglePayShippingAddressParameters : Parcelable {
    var b: List<String>? = null
    var c: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(b)
        dest.writeInt(if (c) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePayShippingAddressParameters> = ParcelCreator2(9)
    }
}
