/*
 * Rebuilds many model classes from a Parcel with one Parcelable.Creator class, choosing the class
 * by the integer type code given when the creator is made. createFromParcel reads each class's
 * fields in a fixed order that must mirror the order its writer used. newArray allocates a
 * null-filled array of the same class under the same numbering. Booleans are read as ints where
 * any nonzero value means true. Nullable numbers are read as an int flag, 0 for null, followed by
 * the value. Object lists are read as an int count followed by that many elements.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.RatingCompat

import com.facebook.Profile
import com.velvizo.android.common.IntRange
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.onetrust.domain.models.PrivacyConsentButton
import com.velvizo.android.onetrust.domain.models.PrivacyConsentCookie
import com.velvizo.android.onetrust.domain.models.PrivacyConsentGroup
import com.velvizo.android.onetrust.domain.models.PrivacyConsentLink
import com.velvizo.android.onetrust.domain.models.PrivacyConsentPromptData
import com.velvizo.android.onetrust.domain.models.PrivacyConsentText
import com.velvizo.android.pushnotifications.data.dtos.PushNotificationSubscriptionResponse
import com.velvizo.android.pushnotifications.data.dtos.shared.PushNotificationSubscriptions
import com.velvizo.android.reviews.domain.data.Rating
import com.velvizo.android.reviews.domain.data.Ratings
import com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse
import com.velvizo.android.ttd.domain.model.ProductCount
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.RatingRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.RatingRangeOption
import com.velvizo.android.uicomponentscompose.productpicker.data.ReadMoreDialogData
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.ProductEnhancedSafetyMeasure
import com.velvizo.android.viatorql.dtos.cart.Product
import com.velvizo.android.viatorql.dtos.pdp.ProductFeature
import com.velvizo.android.viatorql.dtos.profile.ProfileResponse
import com.velvizo.android.viatorql.dtos.search.RatingFilterValue
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.Provider
import com.velvizo.android.viatorql.dtos.shared.RecentVisit
import com.velvizo.android.viatorql.dtos.shared.User
import com.velvizo.android.viatorql.dtos.ttd.RatingTag
import com.velvizo.android.viatorql.dtos.typeahead.RecentBookingResponse
import com.velvizo.android.viatorql.dtos.typeahead.RecentVisitResponse

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * The type code is fixed for the life of the instance, so each instance behaves as the creator of
 * a single class. Both methods switch on the code, and any code they do not list falls through to
 * their else branch.
 */
@Suppress("UNCHECKED_CAST")
class ParcelableTypeSwitch<T>(val `type`: Int) : Parcelable.Creator<T> {
    /**
     * Returns the built object as T, so the type code must match the T the caller expects. Each
     * branch consumes bytes strictly in sequence, so adding, dropping or reordering one read
     * shifts every later field.
     */
    public override fun createFromParcel(parcel: Parcel): T = when (type) {
        // Four strings and a boolean, then a counted list of cookies. The nullable strings are
        // forced non-null only at the constructor call, so a null string still lets the whole
        // record be consumed before NullPointerException is thrown.
        0 -> {
            val string_: String? = parcel.readString()
            val string_1: String? = parcel.readString()
            val boolean_: Boolean = if (parcel.readInt() != 0) true else false
            val string_2: String? = parcel.readString()
            val string_3: String? = parcel.readString()
            // A count of 0 gives an empty list. A negative count makes the ArrayList constructor
            // throw IllegalArgumentException before any element is read.
            val listSize: Int = parcel.readInt()
            val `list`: ArrayList<PrivacyConsentCookie> = ArrayList<PrivacyConsentCookie>(listSize)
            var listIndex: Int = 0
            while (listIndex != listSize) {
                // run adds one cookie and yields the next index. With a count of 3, the loop reads
                // three cookies and stops when the index reaches 3.
                listIndex = run { `list`.add(PrivacyConsentCookie.CREATOR.createFromParcel(parcel)); listIndex + 1 }
            }

            PrivacyConsentGroup(string_!!, string_1!!, boolean_, string_2!!, string_3!!, `list`)
        }
        1 -> {
            val string__: String = parcel.readString()!!
            val boolean__: Boolean = if (parcel.readInt() != 0) true else false
            val string_4: String? = parcel.readString()
            PrivacyConsentLink(string__, boolean__, string_4)
        }
        // Three texts, then four buttons, then one link. Each creator is fetched once and reused
        // for its same-typed reads, and the resulting values go to the constructor in the order
        // they were read.
        2 -> {
            val creator: Parcelable.Creator<PrivacyConsentText> = parcelableCreator<PrivacyConsentText>()
            val privacyConsentText: PrivacyConsentText = creator.createFromParcel(parcel)
            val privacyConsentText_1: PrivacyConsentText = creator.createFromParcel(parcel)
            val privacyConsentText_2: PrivacyConsentText = creator.createFromParcel(parcel)
            val creator_1: Parcelable.Creator<PrivacyConsentButton> = PrivacyConsentButton.CREATOR
            val privacyConsentButton: PrivacyConsentButton = creator_1.createFromParcel(parcel)
            val privacyConsentButton_1: PrivacyConsentButton = creator_1.createFromParcel(parcel)
            val privacyConsentButton_2: PrivacyConsentButton = creator_1.createFromParcel(parcel)
            val privacyConsentButton_3: PrivacyConsentButton = creator_1.createFromParcel(parcel)
            val privacyConsentLink: PrivacyConsentLink = PrivacyConsentLink.CREATOR.createFromParcel(parcel)
            PrivacyConsentPromptData(privacyConsentText, privacyConsentText_1, privacyConsentText_2,
                privacyConsentButton, privacyConsentButton_1, privacyConsentButton_2, privacyConsentButton_3,
                privacyConsentLink)
        }
        // A required string followed by one flag int.
        3 -> {
            val string__1: String = parcel.readString()!!
            val boolean__1: Boolean = if (parcel.readInt() != 0) true else false
            PrivacyConsentText(string__1, boolean__1)
        }
        // Product mixes three encodings: features as counted elements, pricing info behind a
        // presence flag, and photo sizes filled through MiscUtils3.readParcelableInto.
        4 -> {
            val productCode: String = parcel.readString()!!
            val listSize_1: Int = parcel.readInt()
            val `list_1`: ArrayList<ProductFeature> = ArrayList<ProductFeature>(listSize_1)
            var listIndex_1: Int = 0
            while (listIndex_1 != listSize_1) {
                listIndex_1 = run { `list_1`.add(parcelableCreator<ProductFeature>().createFromParcel(parcel)); listIndex_1 + 1 }
            }

            // A flag of 0 means no pricing info follows and nothing more is read for it. Any other
            // flag value is followed by the pricing info itself.
            val pricingInfo: PricingInfo? = if (parcel.readInt() == 0) null else
                parcelableCreator<PricingInfo>().createFromParcel(parcel)
            val listSize_2: Int = parcel.readInt()
            val `list_2`: ArrayList<Media.PhotoSize> = ArrayList<Media.PhotoSize>(listSize_2)
            var listIndex_2: Int = 0
            // The helper's return value replaces the index, so the loop ends only when that value
            // equals the count read just above.
            while (listIndex_2 != listSize_2) {
                listIndex_2 = MiscUtils3.readParcelableInto(Product::class.java,
                    parcel, `list_2`, listIndex_2, 1)
            }

            val productTitle: String = parcel.readString()!!
            // readParcelable reads a nullable embedded object, resolving its class through
            // Product's class loader; the duration read below does the same.
            val productLocation: ProductLocation? = parcel.readParcelable<ProductLocation>(Product::class.java.classLoader)
            val boolean__2: Boolean = if (parcel.readInt() != 0) true else false
            val itineraryDuration: ItineraryDuration? =
                parcel.readParcelable<ItineraryDuration>(Product::class.java.classLoader)
            Product(productCode, `list_1`, pricingInfo, `list_2`, productTitle, productLocation, boolean__2,
                itineraryDuration)
        }
        5 -> {
            val companion: Any =
                ProductCancellationPolicy.Companion
            // The boolean comes before the list in the parcel, as in the constructor. Keep this read
            // order.
            val boolean__3: Boolean = if (parcel.readInt() != 0) true else false
            val listStr: List<String>? = parcel.createStringArrayList()
            val string__2: String? = parcel.readString()
            val string__3: String? = parcel.readString()
            // All four values are forced non-null here, so a null list or string in the parcel
            // throws NullPointerException after the record has been read.
            ProductCancellationPolicy(boolean__3, listStr!!, string__2!!, string__3!!)
        }
        6 -> {
            // The int comes before the string, matching the constructor's parameter order.
            val int__: Int = parcel.readInt()
            val string__4: String = parcel.readString()!!
            ProductCount(int__, string__4)
        }
        7 -> {
            // Read as nullable but forced at construction, so a null string throws
            // NullPointerException.
            val safetyMeasure: String? = parcel.readString()
            ProductEnhancedSafetyMeasure(safetyMeasure!!)
        }
        8 -> {
            val companion_1: Any = ProductFeature.Companion
            // The enum is stored by constant name. valueOf throws IllegalArgumentException for a
            // name the enum lacks, and a null name fails at !! first.
            val productFeatureType: ProductFeatureType = ProductFeatureType.valueOf(parcel.readString()!!)
            val string__5: String? = parcel.readString()
            val string__6: String? = parcel.readString()
            ProductFeature(productFeatureType, string__5!!, string__6)
        }
        // This is the longest layout: 25 values read in exactly the order the constructor takes
        // them, mixing enums by name, nullable parcelables, flags, a float, an int, a
        // helper-filled list, flagged doubles and a string list.
        9 -> {
            val string__7: String = parcel.readString()!!
            val string__8: String = parcel.readString()!!
            val productItemKind: ProductItemKind = ProductItemKind.valueOf(parcel.readString()!!)
            val itineraryDuration_1: ItineraryDuration? =
                parcel.readParcelable<ItineraryDuration>(ProductItem::class.java.classLoader)
            // Four consecutive flags. Their meaning comes only from position, so these reads and
            // the constructor arguments must stay aligned.
            val boolean__4: Boolean = if (parcel.readInt() != 0) true else false
            val boolean__5: Boolean = if (parcel.readInt() != 0) true else false
            val boolean__6: Boolean = if (parcel.readInt() != 0) true else false
            val boolean__7: Boolean = if (parcel.readInt() != 0) true else false
            // The three Money values may each be null, and each resolves its class through
            // ProductItem's class loader.
            val money: Money? = parcel.readParcelable<Money>(ProductItem::class.java.classLoader)
            val money_1: Money? = parcel.readParcelable<Money>(ProductItem::class.java.classLoader)
            val money_2: Money? = parcel.readParcelable<Money>(ProductItem::class.java.classLoader)
            // A second enum read by name, placed after the money values and before the location.
            val productItemCategory: ProductItemCategory = ProductItemCategory.valueOf(parcel.readString()!!)
            val productLocation_1: ProductLocation? = parcel.readParcelable<ProductLocation>(ProductItem::class.java.classLoader)
            val float__: Float = parcel.readFloat()
            val int__1: Int = parcel.readInt()
            val listSize_3: Int = parcel.readInt()
            val `list_3`: ArrayList<ProductItem> = ArrayList<ProductItem>(listSize_3)
            var listIndex_3: Int = 0
            while (listIndex_3 != listSize_3) {
                // As in case 4, the loop runs until the helper's returned index equals the count.
                listIndex_3 = MiscUtils3.readParcelableInto(ProductItem::class.java, parcel,
                    `list_3`, listIndex_3, 1)
            }

            // Each nullable double is a flag int and then, only when the flag is nonzero, the
            // double. For example, flag 1 then 4.5 gives 4.5, while flag 0 yields null and leaves
            // the next read at the following flag.
            val nullableDouble: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val nullableDouble_1: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val boolean__8: Boolean = if (parcel.readInt() != 0) true else false
            val boolean__9: Boolean = if (parcel.readInt() != 0) true else false
            val string__9: String = parcel.readString()!!
            val string__10: String? = parcel.readString()
            val nullableDouble_2: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val nullableDouble_3: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val listStr_1: List<String>? = parcel.createStringArrayList()
            // Arguments are passed by position. Swapping two reads of the same type, such as the
            // flags or the Money values, still compiles but hands each value to the wrong
            // parameter.
            ProductItem(string__7, string__8, productItemKind, itineraryDuration_1, boolean__4, boolean__5,
                boolean__6, boolean__7, money, money_1, money_2, productItemCategory, productLocation_1,
                float__, int__1, `list_3`, nullableDouble, nullableDouble_1, boolean__8, boolean__9, string__9,
                string__10, nullableDouble_2, nullableDouble_3, listStr_1)
        }
        // The cart ProductItem has its own, shorter layout: no kind enum, three flags instead of
        // four, ChargeUnit in place of the category, and a photo list. It resolves embedded
        // objects through its own class loader.
        10 -> {
            val string__11: String = parcel.readString()!!
            val string__12: String = parcel.readString()!!
            val itineraryDuration_2: ItineraryDuration? =
                parcel.readParcelable<ItineraryDuration>(com.velvizo.android.cart.domain.model.ProductItem::class.java.classLoader)
            val boolean__10: Boolean = if (parcel.readInt() != 0) true else false
            val boolean__11: Boolean = if (parcel.readInt() != 0) true else false
            val boolean__12: Boolean = if (parcel.readInt() != 0) true else false
            val money__1: Money? = parcel.readParcelable<Money>(com.velvizo.android.cart.domain.model.ProductItem::class.java.classLoader)
            val money_3: Money? = parcel.readParcelable<Money>(com.velvizo.android.cart.domain.model.ProductItem::class.java.classLoader)
            val money_4: Money? = parcel.readParcelable<Money>(com.velvizo.android.cart.domain.model.ProductItem::class.java.classLoader)
            // ChargeUnit is stored by constant name, so an unknown name throws
            // IllegalArgumentException.
            val chargeUnit: ChargeUnit = ChargeUnit.valueOf(parcel.readString()!!)
            val productLocation_2: ProductLocation? = parcel.readParcelable<ProductLocation>(com.velvizo.android.cart.domain.model.ProductItem::class.java.classLoader)
            val float__1: Float = parcel.readFloat()
            val int__2: Int = parcel.readInt()
            val listSize_4: Int = parcel.readInt()
            val `list_4`: ArrayList<Media.Photo> =
                ArrayList<Media.Photo>(listSize_4)
            var listIndex_4: Int = 0
            while (listIndex_4 != listSize_4) {
                listIndex_4 =
                    MiscUtils3.readParcelableInto(com.velvizo.android.cart.domain.model.ProductItem::class.java,
                        parcel, `list_4`, listIndex_4, 1)
            }

            // The last flag is read after the photo list and passed as the final argument.
            val boolean__13: Boolean = if (parcel.readInt() != 0) true else false
            // The duration is read as nullable but forced here, so a parcel holding no duration
            // throws NullPointerException once all fields are consumed.
            com.velvizo.android.cart.domain.model.ProductItem(string__11, string__12, itineraryDuration_2!!, boolean__10,
                boolean__11, boolean__12, money__1, money_3, money_4, chargeUnit, productLocation_2, float__1,
                int__2, `list_4`, boolean__13)
        }
        // Two required strings, two optional strings, then two optional doubles, each behind its
        // own flag.
        11 -> {
            val string__13: String = parcel.readString()!!
            val string__14: String = parcel.readString()!!
            val string__15: String? = parcel.readString()
            val string__16: String? = parcel.readString()
            val nullableDouble_4: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val nullableDouble_5: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            ProductLocation(string__13, string__14, string__15, string__16, nullableDouble_4, nullableDouble_5)
        }
        // Profile reads its own fields through its library's creator.
        12 -> Profile.CREATOR.createFromParcel(parcel)
        // A flag of 0 yields a response with a null user. Otherwise the user follows and is read
        // through User.CREATOR.
        13 -> {
            val user: User? = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
            ProfileResponse(user)
        }
        14 -> {
            // The enum constant is restored from its stored name and returned as the whole object.
            val provider: Provider = Provider.valueOf(parcel.readString()!!)
            provider
        }
        15 -> {
            // The nested subscriptions object is read in full before the response is built around
            // it.
            val pushNotificationSubscriptions: PushNotificationSubscriptions =
                parcelableCreator<PushNotificationSubscriptions>().createFromParcel(parcel)
            PushNotificationSubscriptionResponse(pushNotificationSubscriptions)
        }
        // Seven flags, read in constructor order. Routing some of them through a local int does
        // not change how many bytes are consumed or what they mean.
        16 -> {
            val boolean__14: Boolean = if (parcel.readInt() != 0) true else false
            val boolean__15: Boolean = if (parcel.readInt() != 0) true else false
            val boolean__16: Boolean = if (parcel.readInt() != 0) true else false
            val readInt: Int = parcel.readInt();
            val boolean__17: Boolean =
                (if (readInt != 0) true else false);
            val boolean__18: Boolean = if (parcel.readInt() != 0) true else false
            val readInt_1: Int = parcel.readInt();
            val boolean__19: Boolean =
                (if (readInt_1 != 0) true else false);
            val boolean__20: Boolean =
                if (parcel.readInt() != 0) true else false;
            PushNotificationSubscriptions(boolean__14, boolean__15, boolean__16, boolean__17, boolean__18,
                boolean__19, boolean__20)
        }
        17 -> {
            // The float comes first, then two ints, in constructor order.
            val float__2: Float = parcel.readFloat()
            val int__3: Int = parcel.readInt()
            val int__4: Int = parcel.readInt()
            Rating(float__2, int__3, int__4)
        }
        // RatingCompat reads its int style, then its float value, through its library's creator.
        18 -> RatingCompat.CREATOR.createFromParcel(parcel)
        19 -> {
            // A double followed by two flags, the second of which is passed as isInclusiveLeft.
            val double__: Double = parcel.readDouble()
            val boolean__21: Boolean = if (parcel.readInt() != 0) true else false
            val isInclusiveLeft: Boolean = if (parcel.readInt() != 0) true else false
            RatingFilterValue(double__, boolean__21, isInclusiveLeft)
        }
        20 -> {
            // The filter type is read through its own creator before the optional string and the
            // counted option list. Each option is read through RatingRangeOption.CREATOR.
            val filterType: FilterType = FilterType.CREATOR.createFromParcel(parcel)
            val string__17: String? = parcel.readString()
            val listSize_5: Int = parcel.readInt()
            val `list_5`: ArrayList<RatingRangeOption> = ArrayList<RatingRangeOption>(listSize_5)
            var listIndex_5: Int = 0
            while (listIndex_5 != listSize_5) {
                listIndex_5 = run { `list_5`.add(RatingRangeOption.CREATOR.createFromParcel(parcel)); listIndex_5 + 1 }
            }

            RatingRangeFilter(filterType, string__17, `list_5`)
        }
        21 -> {
            val string__18: String? = parcel.readString()
            // The flag precedes the optional int. Flag 1 then 7 gives 7, while flag 0 alone gives
            // null and the next read is the float.
            val nullableInt: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val float__4: Float = parcel.readFloat()
            // The range is required, so a null in the parcel throws NullPointerException at !!.
            val intRange: IntRange = parcel.readParcelable<IntRange>(RatingRangeOption::class.java.classLoader)!!
            val boolean__22: Boolean = if (parcel.readInt() != 0) true else false
            RatingRangeOption(string__18, nullableInt, float__4, intRange, boolean__22)
        }
        22 -> {
            val float__5: Float = parcel.readFloat()
            // This RatingTag holds one float and two optional floats, each behind a flag. Case 23
            // builds the filter RatingTag from ints in the same shape, and newArray keeps the two
            // apart by code.
            val float__6: Float? = if (parcel.readInt() == 0) null else parcel.readFloat()
            val float__7: Float? = if (parcel.readInt() == 0) null else parcel.readFloat()
            RatingTag(float__5, float__6, float__7)
        }
        23 -> {
            val int__6: Int = parcel.readInt()
            val nullableInt_1: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val nullableInt_2: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            com.velvizo.android.viatorql.dtos.filter.RatingTag(int__6, nullableInt_1, nullableInt_2)
        }
        24 -> {
            // Five ratings are read back to back through one creator and passed in the same
            // positional order.
            val creator_2: Parcelable.Creator<Rating> = parcelableCreator<Rating>()
            val rating: Rating = creator_2.createFromParcel(parcel)
            val rating_1: Rating = creator_2.createFromParcel(parcel)
            val rating_2: Rating = creator_2.createFromParcel(parcel)
            val rating_3: Rating = creator_2.createFromParcel(parcel)
            val rating_4: Rating = creator_2.createFromParcel(parcel)
            Ratings(rating, rating_1, rating_2, rating_3, rating_4)
        }
        25 -> {
            // The flag is stored ahead of the two strings but passed last to the constructor, so
            // the read order here differs from the argument order.
            val boolean__23: Boolean = if (parcel.readInt() != 0) true else false
            val string__19: String = parcel.readString()!!
            val string__20: String = parcel.readString()!!
            ReadMoreDialogData(string__19, string__20, boolean__23)
        }
        26 -> {
            val listSize_6: Int = parcel.readInt()
            val `list_6`: ArrayList<Destination> = ArrayList<Destination>(listSize_6)
            var listIndex_6: Int = 0
            while (listIndex_6 != listSize_6) {
                // Each destination is read through parcelableCreator<Destination>(), obtained
                // again for every element.
                listIndex_6 = run { `list_6`.add(parcelableCreator<Destination>().createFromParcel(parcel)); listIndex_6 + 1 }
            }

            RecentBookingResponse(`list_6`)
        }
        27 -> {
            val string__21: String = parcel.readString()!!
            val string__22: String = parcel.readString()!!
            val string__23: String = parcel.readString()!!
            val string__24: String = parcel.readString()!!
            val string__25: String? = parcel.readString()
            // The optional int sits between two optional strings. Its flag must be read here even
            // when the value is null, or the following string would be read from the wrong
            // position.
            val nullableInt_3: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val string__26: String? = parcel.readString()
            val appliedFilters: AppliedFilters =
                parcel.readParcelable<AppliedFilters>(RecentVisit::class.java.classLoader)!!
            RecentVisit(string__21, string__22, string__23, string__24, string__25, nullableInt_3, string__26,
                appliedFilters)
        }
        28 -> {
            val listSize_7: Int = parcel.readInt()
            val `list_7`: ArrayList<RecentVisit> = ArrayList<RecentVisit>(listSize_7)
            var listIndex_7: Int = 0
            while (listIndex_7 != listSize_7) {
                // Elements are read through parcelableCreator<RecentVisit>() for as many entries
                // as the count gives. A count of 0 yields an empty response list.
                listIndex_7 = run { `list_7`.add(parcelableCreator<RecentVisit>().createFromParcel(parcel)); listIndex_7 + 1 }
            }

            RecentVisitResponse(`list_7`)
        }
        else -> {
            val packageName: String = parcel.readString()!!
            RecogniseVisitorResponse(packageName)
        }
    } as T

    /**
     * Allocates an array of the concrete class for the code, using the same numbering as
     * createFromParcel. For example, code 17 with size 3 gives a Rating array of three nulls. A
     * new code needs a branch in both methods, or it falls into both else branches.
     */
    public override fun newArray(size: Int): Array<T?> = when (type) {
        0 -> arrayOfNulls<PrivacyConsentGroup>(size)
        1 -> arrayOfNulls<PrivacyConsentLink>(size)
        2 -> arrayOfNulls<PrivacyConsentPromptData>(size)
        3 -> arrayOfNulls<PrivacyConsentText>(size)
        4 -> arrayOfNulls<Product>(size)
        5 -> arrayOfNulls<ProductCancellationPolicy>(size)
        6 -> arrayOfNulls<ProductCount>(size)
        7 -> arrayOfNulls<ProductEnhancedSafetyMeasure>(size)
        8 -> arrayOfNulls<ProductFeature>(size)
        9 -> arrayOfNulls<ProductItem>(size)
        10 -> arrayOfNulls<com.velvizo.android.cart.domain.model.ProductItem>(size)
        11 -> arrayOfNulls<ProductLocation>(size)
        12 -> arrayOfNulls<Profile>(size)
        13 -> arrayOfNulls<ProfileResponse>(size)
        14 -> arrayOfNulls<Provider>(size)
        15 -> arrayOfNulls<PushNotificationSubscriptionResponse>(size)
        16 -> arrayOfNulls<PushNotificationSubscriptions>(size)
        17 -> arrayOfNulls<Rating>(size)
        18 -> arrayOfNulls<RatingCompat>(size)
        19 -> arrayOfNulls<RatingFilterValue>(size)
        20 -> arrayOfNulls<RatingRangeFilter>(size)
        21 -> arrayOfNulls<RatingRangeOption>(size)
        22 -> arrayOfNulls<RatingTag>(size)
        23 -> arrayOfNulls<com.velvizo.android.viatorql.dtos.filter.RatingTag>(size)
        24 -> arrayOfNulls<Ratings>(size)
        25 -> arrayOfNulls<ReadMoreDialogData>(size)
        26 -> arrayOfNulls<RecentBookingResponse>(size)
        27 -> arrayOfNulls<RecentVisit>(size)
        28 -> arrayOfNulls<RecentVisitResponse>(size)
        else -> arrayOfNulls<RecogniseVisitorResponse>(size)
    } as Array<T?>
}
