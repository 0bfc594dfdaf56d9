@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.credits

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Money
import java.time.OffsetDateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Travel credit awarded to the user, with when it can be used and the booking it came from.
 * Serialized by CreditAwardSerializer; parcelled in constructor order, the source behind an int
 * flag (CreditAwardCreator).
 */
@Serializable(with = CreditAwardSerializer::class)
data class CreditAward(
    val amount: Money,
    val status: Status,
    val reissued: Boolean,
    val activeFrom: OffsetDateTime?,
    val expiresAt: OffsetDateTime?,
    val source: Source?,
) : Parcelable {

    // Used by CreditAwardSerializer; all six elements are required.
    constructor(
        seen: Int,
        amount: Money?,
        status: Status?,
        reissued: Boolean,
        activeFrom: OffsetDateTime?,
        expiresAt: OffsetDateTime?,
        source: Source?,
    ) : this(allRead(seen, amount), status!!, reissued, activeFrom, expiresAt, source)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(amount, flags)
        status.writeToParcel(dest, flags)
        dest.writeInt(if (reissued) 1 else 0)
        dest.writeSerializable(activeFrom)
        dest.writeSerializable(expiresAt)
        if (source == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            source.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditAward> = CreditAwardCreator()

        // Serializers by element index; only the status needs its own.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { Money.serializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Status.serializer() as KSerializer<Any> },
        )

        private fun allRead(seen: Int, amount: Money?): Money {
            if (0x3f != (seen and 0x3f)) throwMissingFieldException(seen, 0x3f, CreditAwardSerializer.descriptor)
            return amount!!
        }
    }

    /** Where the credit came from. */
    @Serializable(with = CreditAwardSourceSerializer::class)
    data class Source(val bookingId: String) : Parcelable {

        // Used by CreditAwardSourceSerializer; bookingId is required.
        constructor(seen: Int, bookingId: String?) : this(bookingId.orEmpty()) {
            if (1 != (seen and 1)) throwMissingFieldException(seen, 1, CreditAwardSourceSerializer.descriptor)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bookingId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Source> = CreditAwardSourceCreator()
        }
    }

    /** Whether the credit can be used yet. Parcelled by name (CreditAwardStatusCreator). */
    @Keep
    @Serializable
    enum class Status : Parcelable {
        GRANTED,
        PENDING,
        CANCELLED;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Status> = CreditAwardStatusCreator()
        }
    }
}
