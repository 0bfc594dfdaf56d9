/*
 * Rebuilds parcelled objects through one Parcelable.Creator shared by many classes: the
 * constructor's type number picks the class, createFromParcel reads that class's fields back in a
 * fixed order, and newArray allocates an array of the same class. A nullable nested object is
 * preceded by an int flag where 0 means null, and a list by an int element count, so the reads
 * must match the order in which the object was written. Types 0 to 28 each have their own branch,
 * and any other number falls through to AuthenticationToken. Results are cast unchecked to T, so a
 * mismatched T fails only where the value is used.
 */
package unnamed

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.velvizo.android.common.Media
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.common.paxmix.AgeBandCount
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.viatorql.dtos.articles.Article
import com.velvizo.android.viatorql.dtos.articles.ArticleAuthor
import com.velvizo.android.viatorql.dtos.articles.ArticleImage
import com.velvizo.android.viatorql.dtos.articles.ArticlePhoto
import com.velvizo.android.viatorql.dtos.articles.ArticleResponse
import com.velvizo.android.viatorql.dtos.articles.ArticleSection
import com.velvizo.android.viatorql.dtos.booking.AcceptTravelCompanionInvitationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsQuotationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersEligibilityType
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersErrorType
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationRequest
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersRequest
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersResponse
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooking
import com.velvizo.android.viatorql.dtos.itinerary.Admission
import com.velvizo.android.viatorql.dtos.pdp.AdditionalInformation
import com.velvizo.android.viatorql.dtos.pdp.AdditionalInformationItem
import com.velvizo.android.viatorql.dtos.search.AdditionalFilterValue
import com.velvizo.android.viatorql.dtos.shared.Address
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.android.viatorql.dtos.shared.Attraction
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.android.webview.ui.models.AnalyticsScreenArg
import com.velvizo.android.wishlist.data.dtos.wishlist.AddWishlistItemsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import java.time.LocalDate
import kotlinx.parcelize.parcelableCreator

/**
 * type is fixed at construction and selects the branch in both overrides, so one number must name
 * the same class in createFromParcel and newArray; for example, 22 is Article in both.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreatorFactory<T>(val type: Int) : Parcelable.Creator<T> {
    /**
     * Reads from the parcel's current position and leaves it just past this object, which is what
     * lets the list branches call nested creators back to back on the same parcel.
     */
    override fun createFromParcel(source: Parcel): T =
        when (type) {
            0 -> {
                // readInt() consumes the null flag, and only a non-zero flag lets
                // TravelCompanionBooking's creator read its fields, so a null booking takes up a
                // single int.
                val value = AcceptTravelCompanionInvitationResponse(
                    source.run { if (readInt() == 0) null else TravelCompanionBooking.CREATOR.createFromParcel(this) }
                )
                value
            }
            // AccessToken and AuthenticationToken read themselves from the parcel through their
            // library's own creators.
            1 -> {
                val value = AccessToken.CREATOR.createFromParcel(
                    source
                )
                value
            }
            2 -> {
                // The result code is read first as a plain int, then the flagged Intent; swapping
                // these reads would treat the result code as the null flag.
                val value = ActivityResult(
                    source.readInt(),
                    source.run { if (readInt() == 0) null else Intent.CREATOR.createFromParcel(this) }
                )
                value
            }
            3 -> {
                val value = AddWishlistItemsResponse(
                    source.run { if (readInt() == 0) null else WishlistError.CREATOR.createFromParcel(this) },
                    source.run { if (readInt() == 0) null else WishlistListItem.CREATOR.createFromParcel(this) }
                )
                value
            }
            4 -> {
                // Enum values travel as their name: readString()!! throws on a null name, and
                // valueOf throws IllegalArgumentException on a name that no ProductBadge constant
                // has. The two booleans are ints where any non-zero value, for example 2, reads as
                // true.
                val value = AdditionalFilterValue(
                    ProductBadge.valueOf(source.readString()!!),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0
                )
                value
            }
            // The description is read before the list, in the constructor's order.
            5 -> {
                val shortDescription = source.readString()
                val itemCount = source.readInt()
                val items = ArrayList<AdditionalInformationItem>(itemCount)
                // The count read just before fixes how many items follow. A count of 0 builds an
                // empty list and reads nothing more, while a negative count makes the ArrayList
                // constructor throw.
                repeat(itemCount) { items.add(parcelableCreator<AdditionalInformationItem>().createFromParcel(source)) }
                val value = AdditionalInformation(
                    shortDescription,
                    items
                )
                value
            }
            6 -> {
                val value = AdditionalInformationItem(
                    AdditionalInformationItemType.valueOf(source.readString()!!),
                    source.readString()
                )
                value
            }
            7 -> {
                // The first field is a whole string list read by createStringArrayList, which
                // returns null when a null list was written; four single strings follow it.
                val value = Address(
                    source.createStringArrayList(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
                value
            }
            8 -> {
                // Enums such as this one, AgeGroup and the two amend-booking enums are parcelled
                // as just their constant name, so their branches read one string.
                val value = Admission.valueOf(source.readString()!!)
                value
            }
            9 -> {
                // readParcelable takes the class to build from a name stored in the parcel and
                // loads it through AgeBand's class loader.
                val value = AgeBand(
                    source.readInt(),
                    source.readInt(),
                    source.readParcelable<AgeBandType>(AgeBand::class.java.classLoader)
                )
                value
            }
            10 -> {
                // The AgeBand is embedded without a null flag, so it must have been written
                // non-null, and its fields come before the count int.
                val value = AgeBandCount(
                    parcelableCreator<AgeBand>().createFromParcel(source),
                    source.readInt()
                )
                value
            }
            11 -> {
                val value = AgeGroup.valueOf(source.readString()!!)
                value
            }
            12 -> {
                // Here the count comes first and the AgeGroup name second, the reverse of
                // AgeBandCount's order.
                val value = AgeGroupCount(
                    source.readInt(),
                    AgeGroup.CREATOR.createFromParcel(source)
                )
                value
            }
            13 -> {
                // Two independent null flags surround the plain string: a null quotation costs one
                // int, then the string is read, then the error's flag.
                val value = AmendBookingOptionsQuotationResponse(
                    source.run { if (readInt() == 0) null else AmendBookingQuotation.CREATOR.createFromParcel(this) },
                    source.readString(),
                    source.run { if (readInt() == 0) null else AmendBookingTravellersErrorType.CREATOR.createFromParcel(this) }
                )
                value
            }
            14 -> {
                val value = AmendBookingOptionsResponse(
                    source.readInt() != 0
                )
                value
            }
            15 -> {
                val value = AmendBookingTravellersEligibilityType.valueOf(source.readString()!!)
                value
            }
            16 -> {
                val value = AmendBookingTravellersErrorType.valueOf(source.readString()!!)
                value
            }
            17 -> {
                // Two separately counted lists follow the id. For example, the ints 2 and then 1
                // mean two travellers to add followed by one to remove, and each count is read
                // only after the previous list is fully consumed.
                val bookingItemId = source.readString()
                val newCount = source.readInt()
                val newTravellers = ArrayList<BookingTraveller>(newCount)
                repeat(newCount) { newTravellers.add(BookingTraveller.CREATOR.createFromParcel(source)) }
                val removeCount = source.readInt()
                val removeTravellers = ArrayList<BookingTraveller>(removeCount)
                repeat(removeCount) { removeTravellers.add(BookingTraveller.CREATOR.createFromParcel(source)) }
                val value = AmendBookingTravellersQuotationRequest(
                    bookingItemId,
                    newTravellers,
                    removeTravellers
                )
                value
            }
            18 -> {
                val value = AmendBookingTravellersQuotationResponse(
                    source.run { if (readInt() == 0) null else AmendBookingQuotation.CREATOR.createFromParcel(this) },
                    source.run { if (readInt() == 0) null else AmendBookingTravellersErrorType.CREATOR.createFromParcel(this) }
                )
                value
            }
            19 -> {
                // Three counted lists are read in order, then the optional quotation is read last
                // inside the constructor call. For example, counts 1, 0 and 0 read one amended
                // traveller and empty new and remove lists, and then the quotation's flag.
                val bookingItemId = source.readString()
                val amendCount = source.readInt()
                val amendTravellers = ArrayList<BookingTraveller>(amendCount)
                repeat(amendCount) { amendTravellers.add(BookingTraveller.CREATOR.createFromParcel(source)) }
                val newCount = source.readInt()
                val newTravellers = ArrayList<BookingTraveller>(newCount)
                repeat(newCount) { newTravellers.add(BookingTraveller.CREATOR.createFromParcel(source)) }
                val removeCount = source.readInt()
                val removeTravellers = ArrayList<BookingTraveller>(removeCount)
                repeat(removeCount) { removeTravellers.add(BookingTraveller.CREATOR.createFromParcel(source)) }
                val value = AmendBookingTravellersRequest(
                    bookingItemId,
                    amendTravellers,
                    newTravellers,
                    removeTravellers,
                    source.run { if (readInt() == 0) null else AmendBookingQuotation.CREATOR.createFromParcel(this) }
                )
                value
            }
            20 -> {
                val value = AmendBookingTravellersResponse(
                    source.run { if (readInt() == 0) null else AmendBookingTravellersErrorType.CREATOR.createFromParcel(this) }
                )
                value
            }
            21 -> {
                val value = AnalyticsScreenArg(
                    AnalyticsScreenType.valueOf(source.readString()!!)
                )
                value
            }
            22 -> {
                // The image is embedded without a flag, so content is never null here, while
                // author carries a flag.
                val content = ArticleImage.CREATOR.createFromParcel(source)
                val id = source.readString()
                val name = source.readString()
                val author = source.run { if (readInt() == 0) null else ArticleAuthor.CREATOR.createFromParcel(this) }
                // A null serialized value passes the nullable cast, but an object of any other
                // class throws ClassCastException. readingTime follows as a flag and then a value:
                // flag 1 and 45 give 45, while flag 0 gives null and consumes no second int.
                val date = source.readSerializable() as LocalDate?
                val readingTime = if (source.readInt() != 0) source.readInt() else null
                val leadText = source.readString()
                val sectionCount = source.readInt()
                val sections = ArrayList<ArticleSection>(sectionCount)
                repeat(sectionCount) { sections.add(ArticleSection.CREATOR.createFromParcel(source)) }
                val value = Article(
                    content,
                    id,
                    name,
                    author,
                    date,
                    readingTime,
                    leadText,
                    sections
                )
                value
            }
            23 -> {
                // The name string comes first, then an embedded ArticleImage with no null flag.
                val value = ArticleAuthor(
                    source.readString(),
                    ArticleImage.CREATOR.createFromParcel(source)
                )
                value
            }
            24 -> {
                val id = source.readString()
                val imageCount = source.readInt()
                val images = ArrayList<Media.PhotoSize>(imageCount)
                // Each photo size is read by readParcelable, so each element carries its own class
                // name in the parcel.
                repeat(imageCount) { images.add(source.readParcelable<Media.PhotoSize>(ArticleImage::class.java.classLoader)) }
                val value = ArticleImage(
                    id,
                    images
                )
                value
            }
            25 -> {
                val value = ArticlePhoto(
                    source.run { if (readInt() == 0) null else ArticleImage.CREATOR.createFromParcel(this) },
                    source.readString()
                )
                value
            }
            26 -> {
                val value = ArticleResponse(
                    source.run { if (readInt() == 0) null else parcelableCreator<Article>().createFromParcel(this) }
                )
                value
            }
            27 -> {
                val content = source.readString()
                // Only the photo is flagged as optional; content, subheading and title are
                // strings, and the parcel's string format carries its own null marker.
                val image = source.run { if (readInt() == 0) null else ArticlePhoto.CREATOR.createFromParcel(this) }
                val subheading = source.readString()
                val title = source.readString()
                val productCount = source.readInt()
                val products = ArrayList<Product>(productCount)
                // Each counted slot is filled through Product's creator, found by
                // parcelableCreator.
                repeat(productCount) { products.add(parcelableCreator<Product>().createFromParcel(source)) }
                val value = ArticleSection(
                    content,
                    image,
                    subheading,
                    title,
                    products
                )
                value
            }
            28 -> {
                val code = source.readString()
                val title = source.readString()
                val destinationCode = source.readString()
                val destinationName = source.readString()
                val photoCount = source.readInt()
                val photoSizes = ArrayList<Media.PhotoSize>(photoCount)
                repeat(photoCount) { photoSizes.add(source.readParcelable<Media.PhotoSize>(Attraction::class.java.classLoader)) }
                // The remaining arguments are read inline. Kotlin evaluates arguments left to
                // right, so their parcel order is the constructor's parameter order, and the ninth
                // argument uses the same flag-then-int pattern as Article's reading time.
                val value = Attraction(
                    code,
                    title,
                    destinationCode,
                    destinationName,
                    photoSizes,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString()
                )
                value
            }
            else -> {
                // Reached for any type outside 0 to 28, including negative numbers, so an
                // unexpected number reads an AuthenticationToken instead of raising an error.
                val value = AuthenticationToken.CREATOR.createFromParcel(
                    source
                )
                value
            }
        } as T

    /**
     * Allocates a null-filled array whose element class matches createFromParcel's branch for the
     * same type; for example, 7 gives Array<Address?>, and a size of 0 gives an empty array.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> =
        when (type) {
            0 -> arrayOfNulls<AcceptTravelCompanionInvitationResponse?>(size)
            1 -> arrayOfNulls<AccessToken?>(size)
            2 -> arrayOfNulls<ActivityResult?>(size)
            3 -> arrayOfNulls<AddWishlistItemsResponse?>(size)
            4 -> arrayOfNulls<AdditionalFilterValue?>(size)
            5 -> arrayOfNulls<AdditionalInformation?>(size)
            6 -> arrayOfNulls<AdditionalInformationItem?>(size)
            7 -> arrayOfNulls<Address?>(size)
            8 -> arrayOfNulls<Admission?>(size)
            9 -> arrayOfNulls<AgeBand?>(size)
            10 -> arrayOfNulls<AgeBandCount?>(size)
            11 -> arrayOfNulls<AgeGroup?>(size)
            12 -> arrayOfNulls<AgeGroupCount?>(size)
            13 -> arrayOfNulls<AmendBookingOptionsQuotationResponse?>(size)
            14 -> arrayOfNulls<AmendBookingOptionsResponse?>(size)
            15 -> arrayOfNulls<AmendBookingTravellersEligibilityType?>(size)
            16 -> arrayOfNulls<AmendBookingTravellersErrorType?>(size)
            17 -> arrayOfNulls<AmendBookingTravellersQuotationRequest?>(size)
            18 -> arrayOfNulls<AmendBookingTravellersQuotationResponse?>(size)
            19 -> arrayOfNulls<AmendBookingTravellersRequest?>(size)
            20 -> arrayOfNulls<AmendBookingTravellersResponse?>(size)
            21 -> arrayOfNulls<AnalyticsScreenArg?>(size)
            22 -> arrayOfNulls<Article?>(size)
            23 -> arrayOfNulls<ArticleAuthor?>(size)
            24 -> arrayOfNulls<ArticleImage?>(size)
            25 -> arrayOfNulls<ArticlePhoto?>(size)
            26 -> arrayOfNulls<ArticleResponse?>(size)
            27 -> arrayOfNulls<ArticleSection?>(size)
            28 -> arrayOfNulls<Attraction?>(size)
            else -> arrayOfNulls<AuthenticationToken?>(size)
        } as Array<T?>
}
