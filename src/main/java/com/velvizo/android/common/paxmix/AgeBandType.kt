/*
 * Models traveler age bands as a sealed hierarchy ranked by an order number, from adult (0) to
 * unknown (5). Each subtype writes itself to a Parcel as a single int and pairs with a separate
 * Creator class that reads that int back. Adult stores its displayAsTraveler flag in the int,
 * while the singleton bands write a fixed marker that their creators read and discard. Sorting
 * uses order, not name.
 */
package com.velvizo.android.common.paxmix

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed class AgeBandType(val name: String, val order: Int) : Parcelable, Comparable<AgeBandType> {

    /**
     * Adult and Senior count as adult; Youth, Child, Infant and Unknown do not.
     */
    fun isConsideredAdult() = (this is Adult || this is Senior)

    /**
     * Compares by order only, so a sorted list puts Adult before Senior before Youth, and two
     * Adult instances with different flags compare as equal.
     */
    override fun compareTo(other: AgeBandType): Int = order.compareTo(other.order)

    data class Adult(val displayAsTraveler: Boolean) : AgeBandType("adult", 0) {
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<Adult> = AdultCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // AdultCreator reads this back and treats any nonzero value as true.
            dest.writeInt(if (displayAsTraveler) 1 else 0)
        }
    }

    object Senior : AgeBandType("senior", 1) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Senior> = SeniorCreator()

        override fun describeContents(): Int = 0

        // Singletons carry no state; only a marker value is written.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Youth : AgeBandType("youth", 2) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Youth> = YouthCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Child : AgeBandType("child", 3) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Child> = ChildCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Infant : AgeBandType("infant", 4) {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Infant> = InfantCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Unknown : AgeBandType("unknown", 5) {

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Unknown> = UnknownCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
