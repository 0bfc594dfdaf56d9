/*
 * Holds one ticket's display data, barcode, wallet link and selection flag. Equality comes from
 * the data class and covers every constructor property. Hashing and printing are written by hand
 * and include a fixed status resource alongside the fields, in declaration order.
 */
package unnamed

import android.graphics.Bitmap
import com.velvizo.mobile.android.R

data class Ticket2(
    val id: String,
    val title: String,
    val imageUrl: String,
    val subtitle: String?,
    val date: String,
    val time: String?,
    val owner: String,
    val info: TicketInfo,
    val code: String?,
    val barcode: Bitmap?,
    val googleWalletPassUrl: String?,
    val isSquaredBarcode: Boolean,
    val isPerTraveller: Boolean,
    var isSelected: Boolean = false,
) {
    // The status resource is the same for every ticket and takes part in the hash.
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash; null fields add 0, so a
        // ticket without subtitle or time differs from one with them only by those terms.
        var result = id.hashCode()
        result = result * 31 + R.string.velvizo_bookings_ticket_detail_offline_pill_disclaimer
        result = result * 31 + title.hashCode()
        result = result * 31 + imageUrl.hashCode()
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + date.hashCode()
        result = result * 31 + (time?.hashCode() ?: 0)
        result = result * 31 + owner.hashCode()
        result = result * 31 + info.hashCode()
        result = result * 31 + (code?.hashCode() ?: 0)
        result = result * 31 + (barcode?.hashCode() ?: 0)
        result = result * 31 + (googleWalletPassUrl?.hashCode() ?: 0)
        result = result * 31 + isSquaredBarcode.hashCode()
        result = result * 31 + isPerTraveller.hashCode()
        // isSelected is mutable and hashed, so changing it moves the hash; change it only while
        // the ticket is not held in a hash-based set or map key.
        result = result * 31 + isSelected.hashCode()
        return result
    }

    /**
     * Prints under the label Ticket with a fixed statusResId entry, then the fields in declaration
     * order.
     */
    override fun toString(): String =
        "Ticket(id=$id, statusResId=2132018559, title=$title, imageUrl=$imageUrl, subtitle=$subtitle, date=$date, time=$time, owner=$owner, info=$info, code=$code, barcode=$barcode, googleWalletPassUrl=$googleWalletPassUrl, isSquaredBarcode=$isSquaredBarcode, isPerTraveller=$isPerTraveller, isSelected=$isSelected)"
}
