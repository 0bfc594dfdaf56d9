/*
 * Holds the password rules to check, the phrases that are not allowed and an error message for
 * those phrases, and flattens them into a Parcel. The write order is the rule count, each
 * ruleset's own fields, the phrase list and then the message, and the reader behind CREATOR must
 * take them back in that same order.
 */
package com.velvizo.android.login.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.MultiParcelCreator

@Keep
data class PasswordRequirements(
    val rules: List<PasswordRuleset>,
    val disallowedPhrases: List<String>,
    val disallowedPhraseErrorMessage: String,
) : Parcelable {
    /**
     * Zero means none of the contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the rule count, then each rule in order
        val iterator = rules.also { dest.writeInt(it.size) }.iterator()
        // Each rule's writeToParcel is called directly rather than through writeParcelable, so no
        // class name comes before a rule, and the reader must already know each one is a
        // PasswordRuleset.
        while (iterator.hasNext()) {
            (iterator.next() as PasswordRuleset).writeToParcel(dest, flags)
        }
        dest.writeStringList(disallowedPhrases)
        dest.writeString(disallowedPhraseErrorMessage)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PasswordRequirements> =
            MultiParcelCreator(4) as Parcelable.Creator<PasswordRequirements>
    }
}
