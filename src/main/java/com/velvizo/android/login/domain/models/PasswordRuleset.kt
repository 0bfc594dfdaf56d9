/*
 * Holds one password rule as a description, a regex string and an ID, and writes the three strings
 * into a Parcel in that order. Anything reading through CREATOR, including PasswordRequirements'
 * reader for its nested rules, must read them back in the same order.
 */
package com.velvizo.android.login.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.MultiParcelCreator

@Keep
data class PasswordRuleset(
    val description: String,
    val matchingRegex: String,
    val ruleId: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format, so reordering these lines breaks every reader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(matchingRegex)
        dest.writeString(ruleId)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PasswordRuleset> =
            MultiParcelCreator(5) as Parcelable.Creator<PasswordRuleset>
    }
}
