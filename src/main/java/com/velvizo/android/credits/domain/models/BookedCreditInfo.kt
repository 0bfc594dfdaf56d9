package com.velvizo.android.credits.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable

/**
 * Represents the credit specific information for a booking.
 * @property eligibleForIssuance true if credits can be awarded for the booking.
 * @property issuedCredit the credit issued for the booking, if any.
 */
@Serializable(with = BookedCreditInfoSerializer::class)
data class BookedCreditInfo(
    val eligibleForIssuance: Boolean,
    val issuedCredit: IssuedCreditInfo?
) : Parcelable {

    /**
     * Represents a credit issued for a booking.
     * @property amount the amount of the credit.
     * @property activeFrom the date and time from which the credit can be used.
     * @property expiresAt the date and time that the credits expire.
     * @property immediatelyAvailable true if the credit is available to be used immediately.
     */
    @Serializable(with = IssuedCreditInfoSerializer::class)
    data class IssuedCreditInfo(
        val amount: Money,
        @Serializable(with = OffsetDateTimeSerializer::class)
        val activeFrom: OffsetDateTime,
        @Serializable(with = OffsetDateTimeSerializer::class)
        val expiresAt: OffsetDateTime,
        val immediatelyAvailable: Boolean
    ) : Parcelable {

        /**
         * Implemented for Parcelable
         */
        override fun describeContents(): Int = 0

        /**
         * Implemented for Parcelable
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This write order must match IssuedCreditInfoCreator: parcelable amount, two
            // serializable timestamps, then an int flag.
            dest.writeParcelable(amount, flags)
            dest.writeSerializable(activeFrom)
            dest.writeSerializable(expiresAt)
            // The Boolean is written as 1 or 0, and the reader treats any non-zero int as true.
            dest.writeInt(if (immediatelyAvailable) 1 else 0)
        }

        companion object {

            /**
             * Required to implement Parcelable
             */
            @JvmField
            val CREATOR: Parcelable.Creator<IssuedCreditInfo> = IssuedCreditInfoCreator()
        }
    }

    /**
     * Implemented for Parcelable
     */
    override fun describeContents(): Int = 0

    /**
     * Implemented for Parcelable
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is the eligibility int, then a presence marker: 0 for no credit, or 1
        // followed by the nested credit's fields. BookedCreditInfoCreator reads this same
        // sequence.
        dest.writeInt(if (eligibleForIssuance) 1 else 0)
        if (issuedCredit == null) {
            dest.writeInt(0)
            return
        } else {
            dest.writeInt(1)
            // The nested fields are written inline, not through writeParcelable, so no class name
            // precedes them. The reader calls IssuedCreditInfo.CREATOR directly.
            issuedCredit.writeToParcel(dest, flags)
        }
    }

    companion object {

        /**
         * Required to implement Parcelable
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BookedCreditInfo> = BookedCreditInfoCreator()
    }
}
