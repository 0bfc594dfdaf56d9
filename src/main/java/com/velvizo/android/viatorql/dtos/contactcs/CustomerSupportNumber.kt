/*
 * Represents one support phone entry: an optional country label, a country code and a phone
 * number. CustomerSupportNumberSerializer builds it through the seen0 constructor, and it is
 * parceled field by field. The seen0 mask 0x7 requires all three elements to have been read, even
 * the nullable countryText. After that check, countryCode and phoneNumber are asserted non-null
 * with !!. equals and hashCode cover the same three fields in the same order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.contactcs

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.DispatchingParcelCreator
import unnamed.CustomerSupportNumberSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * [POJO] Customer Support Phone number.
 *
 *
 *
 */
@Serializable(with = CustomerSupportNumberSerializer::class)
class CustomerSupportNumber(val countryText: String?, val countryCode: String, val phoneNumber: String) : Parcelable {
    // Used by CustomerSupportNumberSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, countryText: String?, countryCode: String?, phoneNumber: String?) : this(
        countryText = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, CustomerSupportNumberSerializer.descriptor); countryText },
        countryCode = countryCode!!,
        phoneNumber = phoneNumber!!,
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three strings are written in declaration order, and a reader must take them back in that
     * order. writeString accepts null, so a missing countryText is stored as a null entry instead
     * of being skipped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryText)
        dest.writeString(countryCode)
        dest.writeString(phoneNumber)
    }

    override fun toString(): String {
        return "CustomerSupportNumber(countryText=" + countryText + ", countryCode=" + countryCode + ", phoneNumber=" + phoneNumber + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerSupportNumber) return false
        val otherTyped = other
        // Kotlin's != on String? is null-safe, so two null countryText values compare equal.
        if (countryText != otherTyped.countryText) return false
        if (countryCode != otherTyped.countryCode) return false
        if (phoneNumber != otherTyped.phoneNumber) return false
        return true
    }

    override fun hashCode(): Int {
        // A null countryText seeds the hash with 0. For example, with countryText null,
        // countryCode hash 5 and phoneNumber hash 7, the result is 31*(31*0+5)+7 = 162.
        var result = if (countryText == null) 0 else countryText.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        return result
    }

    companion object {
        /**
         * Exposed as the static CREATOR field that Android's Parcelable contract requires.
         */
        @JvmField val CREATOR: Parcelable.Creator<CustomerSupportNumber> = DispatchingParcelCreator(15)
    }
}
