package unnamed

import com.velvizo.android.viatorql.dtos.shared.Product

/** The wishlist analytics events' name for a product's analytics item. */
typealias ProductTrackingData = Product15

/** The analytics item of a product shown at [index] of the list [listName]. */
fun Product.productToTrackingItem(listName: AnalyticsListName, index: Int): ProductTrackingData =
    Product15(
        productCode,
        title,
        location?.city,
        location?.country,
        pricing?.fromPrice?.amount,
        pricing?.fromPrice?.currency,
        listName,
        rating = reviewSummary?.rating,
        index = index,
        averageRating = reviewSummary?.rating,
        totalReviews = reviewSummary?.count,
    )
