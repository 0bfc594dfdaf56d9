package com.velvizo.android.checkoutwebview.ui.fastcheckout

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.MultiParcelCreator2

@Keep
data class FastCheckoutData(
  val checkoutSessionRef: String,
  val cartId: String? = null,
  val cartTrackingItems: List<CartItemTrackingData> = emptyList(),
  val clearData: Boolean,
  val priceDisclaimerVariantId: String? = null
) : Parcelable {

  /**
   * Whether the checkout page is moved to its tips title while the keyboard shows
   * (FastCheckoutFragment). chosen: not shown in the code (off: no caller sets it)
   */
  val fixKeyboardOverlay: Boolean get() = false

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FastCheckoutData> = MultiParcelCreator2(20) as Parcelable.Creator<FastCheckoutData>
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(checkoutSessionRef)
      writeString(cartId)
      // List size first, then each item writes itself
      writeInt(cartTrackingItems.size)
      for (item in cartTrackingItems) {
        // Items are written inline with no class name, unlike writeParcelable, so the reader must
        // rebuild each one as CartItemTrackingData.
        item.writeToParcel(this, flags)
      }
      // clearData is non-null, so it is a plain 0 or 1.
      writeInt(if (clearData) 1 else 0)
      writeString(priceDisclaimerVariantId)
    }
  }
}
