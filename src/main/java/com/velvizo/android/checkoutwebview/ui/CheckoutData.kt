package com.velvizo.android.checkoutwebview.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.paxmix.AgeBandCount
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.common.productlocation.ProductLocation
import java.time.LocalDate
import unnamed.DispatchingParcelCreator

/**
 * @param productCode Product code is used to identify the type of tour
 * @param tourGrade Tour grade is each pricing product available for a tour
 * @param productTitle Used for name of the product
 * @param date Tour date
 * @param paxMix Pax mix is the passenger count for each age band
 * @param currency Not mandatory
 * @param amount Not mandatory
 * @param productLocation Not mandatory. Start point location
 * @param isEligibleForCart Not mandatory. Whether the product may be added to the cart
 * @param clearData should we include clear checkout data functionality
 */
@Keep
data class CheckoutData(
  val productCode: String,
  val productTitle: String?,
  val tourGrade: String,
  val date: LocalDate,
  val paxMix: List<AgeBandCount>,
  val productLocation: ProductLocation?,
  val currency: String?,
  val amount: Double?,
  val isEligibleForCart: Boolean?,
  val clearData: Boolean
) : Parcelable {

  /**
   * Seniors are counted with adults, so 2 Adult and 1 Senior give 3.
   */
  val adultCount: Int
    get() = paxMix.sumOf { if (it.ageBand.type is AgeBandType.Adult || it.ageBand.type == AgeBandType.Senior) it.count else 0 }
  val childrenCount: Int
    get() = paxMix.sumOf { if (it.ageBand.type is AgeBandType.Child || it.ageBand.type == AgeBandType.Youth) it.count else 0 }
  /**
   * Only the first Infant entry is counted, so entries of 1 and 2 infants give 1.
   */
  val infantCount: Int
    get() = paxMix
      .firstOrNull { it.ageBand.type is AgeBandType.Infant }
      ?.count ?: 0
  /**
   * Sums every entry, including types outside the three counts above, so it can exceed their
   * total.
   */
  val totalPassengers: Int
    get() = paxMix.sumOf { it.count }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutData> = DispatchingParcelCreator(2)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // Fields are written in a fixed order that the creator must read back identically, so
    // reordering or inserting a field breaks unparcelling.
    dest.apply {
      writeString(productCode)
      writeString(productTitle)
      writeString(tourGrade)
      // LocalDate goes through Java serialization here.
      writeSerializable(date)
      // List size first, then each entry
      writeInt(paxMix.size)
      for (item in paxMix) {
        writeParcelable(item, flags)
      }
      writeParcelable(productLocation, flags)
      writeString(currency)
      // Nullable values are prefixed with a presence flag
      if (amount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeDouble(amount)
      }
      if (isEligibleForCart == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // A flag of 1 precedes the value, so false writes 1 then 0, and null writes a single 0.
        writeInt(if (isEligibleForCart) 1 else 0)
      }
      // clearData is non-null, so it is a plain 0 or 1 with no presence flag.
      writeInt(if (clearData) 1 else 0)
    }
  }
}
