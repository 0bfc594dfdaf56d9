/*
 * Holds one voucher's identity, owner, optional code and barcode bitmap, booking references,
 * product and schedule details, plus the flags isSquaredBarcode and isPerTraveller.
 */
package unnamed

import android.graphics.Bitmap

data class Voucher2(
	val id: String,
	val owner: String,
	val voucherCode: String?,
	val barcode: Bitmap?,
	val bookingRefNumber: String,
	val confirmationNumber: String,
	val productName: String,
	val tourGrade: String?,
	val ageGroupCounts: List<*>,
	val date: String,
	val time: String?,
	val isSquaredBarcode: Boolean,
	val isPerTraveller: Boolean,
) {
	/** The names the tickets screen's controller reads them by. */
	val voucherId: String get() = id
	val ownerName: String get() = owner
}
