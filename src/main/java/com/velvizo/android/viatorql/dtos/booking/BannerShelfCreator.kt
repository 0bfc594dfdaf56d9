package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import unnamed.ShelfType

object BannerShelfCreator : Parcelable.Creator<BookingShelf.BannerShelf> {
  /**
   * Reads id, title, subtitle and ctaText in that order. ShelfType.valueOf throws on an
   * unknown name.
   */
  override fun createFromParcel(parcel: Parcel): BookingShelf.BannerShelf = BookingShelf.BannerShelf(
    id = ShelfType.valueOf(parcel.readString()!!),
    title = parcel.readString()!!,
    subtitle = parcel.readString()!!,
    ctaText = parcel.readString(),
  )

  override fun newArray(size: Int): Array<BookingShelf.BannerShelf?> = arrayOfNulls(size)
}
