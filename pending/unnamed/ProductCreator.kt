/*
 * Rebuilds a Product from a parcel by reading its fields in one fixed order, which must match the
 * order they were written. Booleans travel as ints where any non-zero value means true, and
 * pricingInfo and reviewSummary are each preceded by an int flag where 0 means null.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import kotlinx.parcelize.parcelableCreator

class ProductCreator : Parcelable.Creator<Product> {
    override fun createFromParcel(parcel: Parcel): Product = with(parcel) {
        Product(
            title = readString(),
            productCode = readString(),
            isLikelyToSellOutInAdvance = readInt() != 0,
            doesOfferFreeCancellation = readInt() != 0,
            productLocation = readParcelable(Product::class.java.classLoader),
            pricingInfo = if (readInt() == 0) null else parcelableCreator<PricingInfo>().createFromParcel(this),
            media = readParcelable(Product::class.java.classLoader),
            imageUrls = readInt().let { size ->
                val list = ArrayList<Any?>(size)
                // The size int comes first. A size of 0 gives an empty list, and a negative size
                // makes the ArrayList constructor throw.
                var i = 0
                // The helper reads one parcelable into the list and returns the advanced index.
                while (i != size) {
                    i = ParcelListReader.readInto(Product::class.java, this, list, i, 1)
                }
                list
            },
            reviewSummary = if (readInt() == 0) null else ReviewSummary.CREATOR.createFromParcel(this),
            itineraryDuration = readParcelable(Product::class.java.classLoader),
        )
    }

    /**
     * Array slots start null for the platform to fill.
     */
    override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
}
