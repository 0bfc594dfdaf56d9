/*
 * Reads an AvailabilityResponse.PriceByCalendar from a Parcel in a fixed order: first the date as
 * a Java-serialized LocalDate, then the price as a nullable Parcelable Money.
 */
package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import java.time.LocalDate

class PriceByCalendarCreator : Parcelable.Creator<AvailabilityResponse.PriceByCalendar> {
    override fun createFromParcel(parcel: Parcel): AvailabilityResponse.PriceByCalendar {
        // Parcel entries must be read in the order they were written. A null date fails this cast
        // instead of producing a null.
        val date: LocalDate = (parcel.readSerializable() as LocalDate)
        // The class loader of PriceByCalendar is used to resolve the Money class.
        val price: Money? = parcel.readParcelable(AvailabilityResponse.PriceByCalendar::class.java.classLoader)
        return AvailabilityResponse.PriceByCalendar(date, price)
    }

    override fun newArray(size: Int): Array<AvailabilityResponse.PriceByCalendar?> {
        val array: Array<AvailabilityResponse.PriceByCalendar?> = arrayOfNulls(size)
        return array
    }
}
