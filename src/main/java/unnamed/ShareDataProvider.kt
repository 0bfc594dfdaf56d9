/*
 * Builds the ShareData for sharing a booking from a product name, date and link, using the held
 * Context to read localised strings.
 */
package unnamed

import android.content.Context

import com.velvizo.android.share.ShareData
import com.velvizo.mobile.android.R

public class ShareDataProvider {

    public val context: Context

    public constructor(context: Context, marker: Char) {
        this.context = context
    }

    // Every kind is set up the same way.
    public constructor(kind: Int, context: Context) {
        when (kind) {
            2 -> this.context = context
            4 -> this.context = context
            else -> this.context = context
        }
    }

    /**
     * The share copy string receives productName, productDate and url in that order, so its
     * placeholders are filled in that order; productName also goes to ShareData unchanged, and the
     * last argument is a fixed string.
     */
    public fun createShareData(productName: String, productDate: String, url: String): ShareData {
        return ShareData(
            productName,
            context.getString(
                R.string.velvizo_booking_reservationsharing_share_copy,
                productName,
                productDate,
                url
            ),
            context.getString(R.string.velvizo_native_booking_details_share_your_booking)
        )
    }
}
