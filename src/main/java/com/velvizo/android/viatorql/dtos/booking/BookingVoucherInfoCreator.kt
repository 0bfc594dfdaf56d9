/*
 * Rebuilds a BookingVoucherInfo from a Parcel in the order it was written. It reads the voucher
 * type, a nullable voucher code and the exchange type. It then reads a count-prefixed list of
 * ProductLocation parcelables, a string list and a count-prefixed voucher list.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.shared.TicketType
import unnamed.MiscUtils3

class BookingVoucherInfoCreator: Parcelable.Creator<BookingVoucherInfo> {
    override fun createFromParcel(parcel: Parcel): BookingVoucherInfo {
        val voucherType = TicketType.CREATOR.createFromParcel(parcel)
        val voucherCode = parcel.readString()
        val exchangeType = BookingVoucherInfo.ExchangeType.CREATOR.createFromParcel(parcel)
        val locationCount = parcel.readInt()
        val locations = ArrayList<ProductLocation>(locationCount)
        var i: Int
        i = 0
        // The loop advances only through the index returned by MiscUtils3.readParcelableInto and
        // stops once that index equals locationCount, so a count of 0 skips it.
        while(i != locationCount) {
            // parcelables are read with the BookingVoucherInfo class loader
            i = MiscUtils3.readParcelableInto(BookingVoucherInfo::class.java, parcel, locations, i, 1)
        }
        val redemptionLocationDesc: List<ProductLocation> = locations
        // createStringArrayList returns null when a null list was written, and the !! turns that
        // case into a NullPointerException.
        val redemptionInstructions = parcel.createStringArrayList()!!
        val voucherCount = parcel.readInt()
        val vouchers: MutableList<BookingVoucherInfo.Voucher> = ArrayList(voucherCount)
        i = 0
        while(i != voucherCount) {
            i = run { vouchers.add(BookingVoucherInfo.Voucher.CREATOR.createFromParcel(parcel)); i + 1 }
        }
        return BookingVoucherInfo(voucherType, voucherCode, exchangeType, redemptionLocationDesc, redemptionInstructions, vouchers)
    }

    override fun newArray(size: Int): Array<BookingVoucherInfo?> {
        return kotlin.arrayOfNulls<BookingVoucherInfo>(size)
    }
}
