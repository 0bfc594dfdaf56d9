/*
 * Maps DestinationAttributes to the shared Destination model by passing fields in constructor
 * order.
 */
package unnamed

import com.velvizo.android.common.Media
import com.velvizo.android.viatorql.dtos.shared.Destination

fun DestinationAttributes.toDestination(): Destination {
    return Destination(
        id, name, parentName, type,
        photo?.destinationImageAttributes?.let {
                Media.PhotoSize(
                    it.url,
                    it.width,
                    it.height
                )
            },
        productCount, roundedProductCount
    )
}
