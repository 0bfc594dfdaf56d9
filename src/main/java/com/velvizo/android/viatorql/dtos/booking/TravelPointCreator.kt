/*
 * Rebuilds a TravelPoint from a Parcel in a fixed field order that the writing side must match.
 */
package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Address
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import java.time.OffsetDateTime

/**
 * The suppression covers readSerializable and the class-loader form of readParcelable, which newer
 * Android APIs deprecate.
 */
@Suppress("DEPRECATION")
object TravelPointCreator : Parcelable.Creator<BookingTravelInfo.TravelPoint> {
  /**
   * address and coordinate are each preceded by an int flag, with 0 meaning null. instructions and
   * pointType pass through !! and throw if the parcel holds null.
   */
  override fun createFromParcel(parcel: Parcel): BookingTravelInfo.TravelPoint = BookingTravelInfo.TravelPoint(
    address = if(parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
    rawInstructions = parcel.readString(),
    localAddress = parcel.readString(),
    coordinate = if(parcel.readInt() == 0) null else Coordinate.CREATOR.createFromParcel(parcel),
    instructions = parcel.createStringArrayList()!!,
    dateTime = parcel.readSerializable() as OffsetDateTime?,
    pointType = parcel.readParcelable<BookingTravelInfo.TravelPoint.PointType>(BookingTravelInfo.TravelPoint::class.java.getClassLoader())!!,
  )

  override fun newArray(size: Int): Array<BookingTravelInfo.TravelPoint?> = arrayOfNulls(size)
}
