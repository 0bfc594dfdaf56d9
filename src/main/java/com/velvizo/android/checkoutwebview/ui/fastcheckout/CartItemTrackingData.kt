/*
 * Holds optional tracking fields for one cart item and writes them to a Parcel in a fixed order
 * (id, RNPL flag, policy), which whoever reads the Parcel must follow in the same order.
 */
package com.velvizo.android.checkoutwebview.ui.fastcheckout

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.CalendarDataCreator

/**
 * Cart data information that will be used only for tracking
 */
@Keep
data class CartItemTrackingData(
  val productId: String? = null,
  val isRnpl: Boolean? = null,
  val cancellationPolicy: String? = null,
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CartItemTrackingData> = CalendarDataCreator(28)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(productId)
      // Presence flag followed by the value
      if (isRnpl == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // A present value takes two ints, so false is written as 1 then 0, and null is written as
        // a single 0.
        writeInt(if (isRnpl) 1 else 0)
      }
      writeString(cancellationPolicy)
    }
  }
}
