package unnamed

import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistProduct
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistItem as WishlistItemDto
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistOwner as WishlistOwnerDto

/** Maps the WishlistListAttributes fragment to the app's wishlist DTO, field by field. */
fun WishlistListAttributes.toWishlistListItem(): WishlistListItem = WishlistListItem(
    id = id,
    name = name,
    owner = owner.wishlistUserAttributes.let { WishlistOwnerDto(it.id, WishlistOwnerType.valueOf(it.type.rawValue)) },
    wishlistItems = wishlistItems.map { it.wishlistItemAttributes.toWishlistItem() },
)

/** An item with no product keeps its id and a null product. */
fun WishlistItemAttributes.toWishlistItem(): WishlistItemDto =
    WishlistItemDto(id, product?.wishlistProductAttributes?.toWishlistProduct())

/** The photo sizes are those of the default photo; the itinerary has no place in the DTO. */
fun WishlistProductAttributes.toWishlistProduct(): WishlistProduct = WishlistProduct(
    productCode = productCode,
    pricingInfo = pricingInfo?.let { PricingInfoMapper.map(it.pricingInfoAttributes) },
    photoSizes = PhotoMapper.toPhoto(defaultPhoto.photoAttributes).sizes,
    title = title.text,
    primaryLocation = primaryLocation?.let { ProductLocation(city = it.city, country = it.country) },
    reviewSummary = reviewSummary.reviewSummaryAttributes.toReviewSummary(),
)
