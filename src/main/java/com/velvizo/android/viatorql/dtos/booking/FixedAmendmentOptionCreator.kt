/*
 * Rebuilds an AmendBookingOption.FixedAmendmentOption from a Parcel: a tour option, an optional
 * price difference, four flags and an optional total price, read in the order they were written.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money

class FixedAmendmentOptionCreator : Parcelable.Creator<AmendBookingOption.FixedAmendmentOption> {
    override fun createFromParcel(source: Parcel): AmendBookingOption.FixedAmendmentOption {
        val tourOption = TourOption.CREATOR.createFromParcel(source)

        // An int marker precedes the price difference: 0 means null and nothing more is read for
        // it, while any other value means a TourOptionPriceDifference follows.
        val priceDifference = if (source.readInt() == 0)
            null
        else TourOptionPriceDifference.CREATOR.createFromParcel(source)

        // Booleans travel as ints; any non-zero value reads as true.
        val available = source.readInt() != 0
        val isSelectedByDefault = source.readInt() != 0
        val isExpanded = source.readInt() != 0
        val isRnplRequired = source.readInt() != 0

        val totalRnplPrice = source.readParcelable<Money>(AmendBookingOption.FixedAmendmentOption::class.java.classLoader)

        return AmendBookingOption.FixedAmendmentOption(
            tourOption, priceDifference, available, isSelectedByDefault, isExpanded, isRnplRequired, totalRnplPrice
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<AmendBookingOption.FixedAmendmentOption>(size)
}
