/*
 * Carries the booking details used by the cancellation screens so they can travel in a Bundle or
 * Intent through a hand-written Parcelable implementation. A Parcel holds no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in exactly the same
 * order, with the same presence markers. Adding, removing or reordering a property means changing
 * both sides together, or later fields are read from the wrong bytes.
 */
package com.velvizo.android.booking.ui.mmbcancellation.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount

@Keep
data class CancellationBookingData(
    val bookingId: String = "",
    val productName: String? = null,
    val imageUrl: String? = null,
    val dateMillis: Long? = null,
    val timeZoneId: String? = null,
    val paxSummary: List<AgeGroupCount>? = null,
    val bookerEmail: String? = null,
    val freeCancellation: Boolean? = null,
    val bookingStatus: BookingStatus? = null,
) : Parcelable {

    /**
     * Only the status decides this; a null status, as in the default instance, gives false.
     */
    fun isPendingCancellation(): Boolean {
        return bookingStatus == BookingStatus.PENDING_CANCELLATION
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a marker: 0 for null, 1 for a present value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings need no marker because writeString records null itself; bookingId is non-null,
        // which the reader relies on.
        dest.writeString(bookingId)
        dest.writeString(productName)
        dest.writeString(imageUrl)
        val dateMillis = this.dateMillis
        if (dateMillis == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(dateMillis)
        }
        dest.writeString(timeZoneId)
        val paxSummary = this.paxSummary
        if (paxSummary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count precedes the items so the reader knows how many to read; for example, two
            // age groups write 1, 2, then two parcelables.
            dest.writeInt(paxSummary.size)
            for (item in paxSummary) {
                dest.writeParcelable(item, flags)
            }
        }
        dest.writeString(bookerEmail)
        val freeCancellation = this.freeCancellation
        if (freeCancellation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After its marker the Boolean is stored as an int: false writes 1 then 0, true writes
            // 1 then 1, and null writes just 0.
            dest.writeInt(if (freeCancellation) 1 else 0)
        }
        // writeParcelable encodes a null value itself, so bookingStatus needs no separate marker.
        dest.writeParcelable(bookingStatus, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationBookingData> =
            object : Parcelable.Creator<CancellationBookingData> {
                override fun createFromParcel(parcel: Parcel): CancellationBookingData {
                    // This class's loader is passed so AgeGroupCount and BookingStatus instances
                    // can be recreated.
                    val classLoader = CancellationBookingData::class.java.classLoader
                    // The assertion matches the non-null property; a parcel from writeToParcel
                    // always holds a string here.
                    val bookingId = parcel.readString()!!
                    val productName = parcel.readString()
                    val imageUrl = parcel.readString()
                    val dateMillis = if (parcel.readInt() == 0) null else parcel.readLong()
                    val timeZoneId = parcel.readString()
                    val paxSummary = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<AgeGroupCount>(size)
                        repeat(size) {
                            // List elements are typed non-null, so writeToParcel never writes a
                            // null item and the assertion holds for its output.
                            list.add(parcel.readParcelable<AgeGroupCount>(classLoader)!!)
                        }
                        list
                    }
                    val bookerEmail = parcel.readString()
                    // The second int is read only when the marker is non-zero, and any non-zero
                    // value becomes true.
                    val freeCancellation = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    val bookingStatus = parcel.readParcelable<BookingStatus>(classLoader)
                    return CancellationBookingData(
                        bookingId,
                        productName,
                        imageUrl,
                        dateMillis,
                        timeZoneId,
                        paxSummary,
                        bookerEmail,
                        freeCancellation,
                        bookingStatus,
                    )
                }

                override fun newArray(size: Int): Array<CancellationBookingData?> = arrayOfNulls(size)
            }
    }
}
