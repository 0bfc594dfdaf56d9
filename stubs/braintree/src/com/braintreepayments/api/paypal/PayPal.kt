// Stand-in for the Braintree payment SDK's PayPal results (package com.braintreepayments.api.paypal),
// which no reachable registry serves. Payment is not rebuilt: these only carry their values, written
// in the order that the app's MultiParcelCreator (kinds 8, 9 and 10) reads them back.
package com.braintreepayments.api.paypal

import android.os.Parcel
import android.os.Parcelable
import com.braintreepayments.api.core.PostalAddress
import unnamed.MultiParcelCreator

/** A PayPal payment method nonce with the payer's details. */
class PayPalAccountNonce(
    val string: String,
    val isDefault: Boolean,
    val email: String,
    val billingAddress: PostalAddress?,
    val shippingAddress: PostalAddress?,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val clientMetadataId: String,
    val payerId: String,
    val creditFinancing: PayPalCreditFinancing?,
    val authenticateUrl: String,
    val intent: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string)
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeString(email)
        dest.writeParcelable(billingAddress, flags)
        dest.writeParcelable(shippingAddress, flags)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phone)
        dest.writeString(clientMetadataId)
        dest.writeString(payerId)
        writeOptional(dest, creditFinancing, flags)
        dest.writeString(authenticateUrl)
        dest.writeString(intent)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PayPalAccountNonce> = MultiParcelCreator(8) as Parcelable.Creator<PayPalAccountNonce>
    }
}

/** The PayPal Credit terms offered with a payment. */
class PayPalCreditFinancing(
    val isCardAmountImmutable: Boolean,
    val monthlyPayment: PayPalCreditFinancingAmount?,
    val hasPayerAcceptance: Boolean,
    val totalCost: PayPalCreditFinancingAmount?,
    val totalInterest: PayPalCreditFinancingAmount?,
    val term: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isCardAmountImmutable) 1 else 0)
        writeOptional(dest, monthlyPayment, flags)
        dest.writeInt(if (hasPayerAcceptance) 1 else 0)
        writeOptional(dest, totalCost, flags)
        writeOptional(dest, totalInterest, flags)
        dest.writeInt(term)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PayPalCreditFinancing> = MultiParcelCreator(9) as Parcelable.Creator<PayPalCreditFinancing>
    }
}

/** An amount in a currency. */
class PayPalCreditFinancingAmount(val currency: String, val value: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PayPalCreditFinancingAmount> = MultiParcelCreator(10) as Parcelable.Creator<PayPalCreditFinancingAmount>
    }
}

/** An int flag (0 for null), then the object itself when present. */
private fun writeOptional(dest: Parcel, value: Parcelable?, flags: Int) {
    if (value == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        value.writeToParcel(dest, flags)
    }
}
