/*
 * Rebuilds many app data types from an Android Parcel through one Parcelable.Creator whose
 * constructor argument kind picks the type. createFromParcel hands the parcel to read, which
 * branches on kind and pulls each field in a fixed order that must match the order the type's
 * writer used. Nested values are handed to other creators. newArray goes through arrayFor, which
 * uses the same kind numbering to allocate a typed array. Kinds 0 to 28 are matched explicitly and
 * any other value falls to the search query transformer branch, so read and arrayFor must keep
 * identical numbering.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.messaging.RemoteMessage
import com.velvizo.android.booking.ui.reservationsharing.data.ReservationSharingVariant
import com.velvizo.android.pushnotifications.data.dtos.RegisterOrUpdateDeviceTokenResponse
import com.velvizo.android.report.data.dtos.CommentLevel
import com.velvizo.android.report.data.dtos.ReportReason
import com.velvizo.android.reviews.data.dtos.ReviewSortOption
import com.velvizo.android.reviews.data.dtos.ReviewsResponse
import com.velvizo.android.reviews.domain.data.Ratings
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.reviews.domain.data.ReviewsSummary
import com.velvizo.android.reviews.domain.models.ReviewProvider
import com.velvizo.android.reviews.domain.models.ReviewerInfo
import com.velvizo.android.reviews.ui.filter.ReviewRatingItemData
import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData
import com.velvizo.android.reviews.ui.filter.ReviewSortItemData
import com.velvizo.android.search.ui.SearchData
import com.velvizo.android.ttd.domain.model.SearchCandidateGeneratorDomainModel
import com.velvizo.android.ttd.domain.model.SearchMetaPropertyDomainModel
import com.velvizo.android.ttd.domain.model.SearchMixerDomainModel
import com.velvizo.android.ttd.domain.model.SearchPipelineMetaDataAttributesDomainModel
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.DomainIneligibilityToReviewReason
import com.velvizo.android.viatorql.dtos.booking.RemoveTravelCompanionResponse
import com.velvizo.android.viatorql.dtos.booking.ReviewEligibility
import com.velvizo.android.viatorql.dtos.search.SearchCandidateGenerator
import com.velvizo.android.viatorql.dtos.search.SearchMetaProperty
import com.velvizo.android.viatorql.dtos.search.SearchMixer
import com.velvizo.android.viatorql.dtos.search.SearchPipelineMetaDataAttributes
import com.velvizo.android.viatorql.dtos.search.SearchQueryTransformer
import com.velvizo.android.viatorql.dtos.shared.Provider
import com.velvizo.android.viatorql.dtos.shared.Review
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import com.velvizo.android.viatorql.dtos.shared.Reviewer
import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistItemsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

// Parcelable.Creator shared by several types; [kind] selects which type is created.
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    /**
     * The cast is unchecked because of erasure, so it only holds when this instance's T is the
     * type read builds for kind. A mismatch shows up as a ClassCastException where the caller uses
     * the value, not here.
     */
    override fun createFromParcel(parcel: Parcel): T = read(parcel) as T

    /**
     * arrayFor allocates an array whose runtime component type is the kind's concrete class. For
     * example, kind 5 gives ReportReason[size], which fits Array<T?> only when T is ReportReason.
     */
    override fun newArray(size: Int): Array<T?> = arrayFor(size) as Array<T?>

    /**
     * Each branch consumes exactly the values its type's writer produced, in the same order.
     * Reading one field out of place shifts every later read, so any change to a branch must be
     * mirrored in that type's writer.
     */
    private fun read(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                var deviceTokenErrorReason: DeviceTokenError? = null
                // Nullable values carry a presence int first. A 0 means null and nothing more is
                // read; any other value means the enum constant's name follows. valueOf throws
                // IllegalArgumentException for a name that is not a DeviceTokenError constant, and
                // !! throws if the string is null.
                if (parcel.readInt() != 0) {
                    deviceTokenErrorReason = DeviceTokenError.valueOf(parcel.readString()!!)

                }
                return RegisterOrUpdateDeviceTokenResponse(
                    deviceTokenErrorReason
                )
            }
            1 -> {
                // Kind 1 uses the SafeParcel layout rather than plain sequential fields.
                // validateObjectHeader reads the object header and returns the parcel position
                // where its payload ends.
                val objectId = SafeParcelReader.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                // Each field has its own header holding an id and a size, so fields may come in
                // any order. Only id 2, the bundle, is kept; every other id is skipped by its
                // size. If no field 2 appears, the message is built with a null bundle.
                while (parcel.dataPosition() < objectId) {
                    val itemId = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(itemId)) {
                        2 -> bundle = SafeParcelReader.createBundle(parcel, itemId)
                        else -> SafeParcelReader.skipUnknownField(parcel, itemId)
                    }
                }
                // Throws if the read position is not exactly at the payload end, which catches
                // field sizes that disagree with the data.
                SafeParcelReader.ensureAtEnd(parcel, objectId)
                return RemoteMessage(
                    bundle
                )
            }
            2 -> {
                // A single nullable string; readString returns null when null was written.
                val message = parcel.readString()
                return RemoveTravelCompanionResponse(
                    message
                )
            }
            3 -> {
                var removedItem: WishlistListItem? = null
                // Each optional nested value is preceded by a presence int. The nested creator
                // then reads its own fields directly from the same parcel, with no class name in
                // between.
                if (parcel.readInt() != 0) {
                    removedItem = WishlistListItem.CREATOR.createFromParcel(parcel)

                }
                // The item is read before the error, in the constructor's order.
                var wishlistError: WishlistError? = null
                if (parcel.readInt() != 0) {
                    wishlistError = WishlistError.CREATOR.createFromParcel(parcel)

                }
                return RemoveWishlistItemsResponse(
                    removedItem,
                    wishlistError
                )

            }
            4 -> {
                // Here the error comes first, then the removed names as a string list.
                // createStringArrayList returns null when the stored length is negative.
                var wishlistName: WishlistError? = null
                if (parcel.readInt() != 0) {
                    wishlistName = WishlistError.CREATOR.createFromParcel(parcel)

                }
                val removedWishlists = parcel.createStringArrayList()
                return RemoveWishlistsResponse(
                    wishlistName,
                    removedWishlists
                )

            }
            5 -> {
                val userName = parcel.readString()
                val tourCode = parcel.readString()
                val liveId = parcel.readString()
                val languageCode = parcel.readString()
                // The level has no presence int, so a null name fails at !!. The last value is a
                // boolean stored as an int, where non-zero means true.
                val level = CommentLevel.valueOf(parcel.readString()!!)
                val reason = parcel.readInt() != 0
                return ReportReason(
                    userName, tourCode, liveId,
                    languageCode, level, reason
                )
            }
            6 -> {
                // Bare enums are stored as their constant name and restored with valueOf, so
                // renaming a constant changes which stored names are accepted.
                return ReservationSharingVariant.valueOf(parcel.readString()!!)

            }
            7 -> {
                // The library's own creator reads the binder and wraps it for the receiver.
                return ResultReceiver.CREATOR.createFromParcel(parcel)
            }
            8 -> {
                val id1 = parcel.readString()
                // This int sits between the id and title strings. Swapping its position with a
                // string would misread both values.
                val tourGradeId = parcel.readInt()

                val title = parcel.readString()
                val text = parcel.readString()
                // Nested values in this branch have no presence int, so they are always read as
                // present. parcelableCreator returns the creator that the Parcelize plugin
                // generates for Provider.
                val provider = parcelableCreator<Provider>().createFromParcel(parcel)
                // The timestamp is stored as a Java serialized object. The cast throws
                // ClassCastException for any other class, and a NullPointerException if null was
                // written, because the target type is non-null.
                val submissionDateTime = parcel.readSerializable() as OffsetDateTime

                val localizedDate = parcel.readString()
                val reviewer = Reviewer.CREATOR.createFromParcel(parcel)
                val destinationId = parcel.readString()
                // Stored as an int: non-zero means true.
                val translated = parcel.readInt() != 0
                val translatedBy = parcel.readString()
                val source = parcel.readString()
                return Review(
                    id1, tourGradeId, title,
                    text, provider, submissionDateTime,
                    localizedDate, reviewer, destinationId,
                    translated, translatedBy, source
                )

            }
            9 -> {
                val id2 = parcel.readString()
                val productCode = parcel.readString()
                val text2 = parcel.readString()
                val id3 = parcel.readInt()

                val source2 = parcel.readString()
                // Kind 9 builds the domain review, whose layout differs from kind 8. For example,
                // the int is the fourth value here but the second in kind 8.
                val provider1 = parcelableCreator<ReviewProvider>().createFromParcel(parcel)
                val user = ReviewerInfo.CREATOR.createFromParcel(parcel)
                val date = parcel.readSerializable() as OffsetDateTime
                val isTranslated = parcel.readInt() != 0

                // Optional enum with a presence int, read the same way as in kind 0.
                var reviewSource2: MachineTranslationProvider? = null
                if (parcel.readInt() != 0) {
                    reviewSource2 = MachineTranslationProvider.valueOf(parcel.readString()!!)

                }
                val providerReviewID = parcel.readString()
                // Fully qualified because the dto Review imported above shares the simple name.
                return com.velvizo.android.reviews.domain.data.Review(
                    id2,
                    productCode,
                    text2,
                    id3,
                    source2,
                    provider1,
                    user,
                    date,
                    isTranslated,
                    reviewSource2,
                    providerReviewID
                )
            }
            10 -> {
                // The ineligibility reason has no presence int, so one is always read before the
                // boolean flag.
                val reason1 =
                    DomainIneligibilityToReviewReason.CREATOR.createFromParcel(parcel)
                val hasWarningsForEligibleOrders = parcel.readInt() != 0
                return ReviewEligibility(
                    reason1, hasWarningsForEligibleOrders
                )

            }
            11 -> {
                return ReviewProvider.valueOf(parcel.readString()!!)

            }
            12 -> {
                // readParcelable first reads a class name, loads that class through the given
                // loader, then reads the object. It returns null when null was written.
                val text = parcel.readParcelable<UiText>(ReviewRatingItemData::class.java.classLoader)
                val selectedImageRes = parcel.readInt()
                val unselectedImageRes = parcel.readInt() != 0
                return ReviewRatingItemData(
                    text,
                    selectedImageRes,
                    unselectedImageRes
                )
            }
            13 -> {
                val reviewRatingBreakdownSectionTitle = parcel.readParcelable<UiText>(ReviewSortFilterViewData::class.java.classLoader)
                // Lists are stored as a count followed by that many elements, each read directly
                // by its element creator. A count of 0 gives an empty list; a negative count makes
                // the ArrayList constructor throw IllegalArgumentException.
                val size26 = parcel.readInt()
                val destination14 = ArrayList<ReviewRatingItemData>(size26)
                for (i14 in 0 until size26) {
                    run { destination14.add(ReviewRatingItemData.CREATOR.createFromParcel(parcel)); i14 + 1 }
                }
                // The second title and list are reached only after every rating item has been
                // consumed, so the two lists must keep this order.
                val sortBySectionTitle = parcel.readParcelable<UiText>(ReviewSortFilterViewData::class.java.classLoader)
                val size27 = parcel.readInt()
                val destination15 = ArrayList<ReviewSortItemData>(size27)
                for (i15 in 0 until size27) {
                    run { destination15.add(ReviewSortItemData.CREATOR.createFromParcel(parcel)); i15 + 1 }
                }
                return ReviewSortFilterViewData(
                    reviewRatingBreakdownSectionTitle,
                    destination14,
                    sortBySectionTitle,
                    destination15
                )
            }
            14 -> {
                var id12 = parcel.readParcelable<UiText>(ReviewSortItemData::class.java.classLoader)
                // The sort type is read by ReviewSortType.CREATOR, so its layout here is whatever
                // that creator reads, not a name string written inline.
                var text5 = ReviewSortType.CREATOR.createFromParcel(parcel)
                var i17 = parcel.readInt() != 0
                return ReviewSortItemData(
                    id12, text5, i17
                )


            }
            15 -> {
                return ReviewSortOption.valueOf(parcel.readString()!!)

            }
            16 -> {
                return ReviewSortType.valueOf(parcel.readString()!!)

            }
            17 -> {
                // Layout: the summary, a counted review list, a plain int, then an optional total.
                var reviewsSummary2 = parcelableCreator<ReviewsSummary>().createFromParcel(parcel)
                var size14 = parcel.readInt()
                var destination6 = ArrayList<com.velvizo.android.reviews.domain.data.Review>(
                    size14
                )
                for (i6 in 0 until size14) {
                    run { destination6.add(parcelableCreator<com.velvizo.android.reviews.domain.data.Review>().createFromParcel(parcel)); i6 + 1 }
                }

                var sourcesUsedCount2 = parcel.readInt()

                // Nullable Int with a presence int. The ints 1, 42 give totalReviewCount2 = 42; a
                // single 0 gives null, and nothing more is read for this field.
                var totalReviewCount2: Int? = null
                if (parcel.readInt() != 0) {
                    totalReviewCount2 = parcel.readInt()

                }

                return ReviewsData(
                    reviewsSummary2,
                    destination6,
                    sourcesUsedCount2,
                    totalReviewCount2
                )
            }
            18 -> {
                var size6 = parcel.readInt()
                var destination2 = ArrayList<com.velvizo.android.reviews.domain.data.Review>(
                    size6
                )
                for (i2 in 0 until size6) {
                    MiscUtils3.readParcelableInto(
                        ReviewsResponse::class.java,
                        parcel,
                        destination2,
                        i2,
                        1
                    )

                }
                // Read with a leading class name through readParcelable, so the summary may be
                // null.
                var reviewSummary2 = parcel.readParcelable<ReviewSummary>(ReviewsResponse::class.java.classLoader)

                // A plain int passed straight to the constructor, not the length of a list.
                var size16 = parcel.readInt()


                var experienceReviewCount2: Int? = null
                if (parcel.readInt() != 0) {
                    experienceReviewCount2 = parcel.readInt()

                }

                return ReviewsResponse(
                    destination2,
                    reviewSummary2,
                    size16,
                    experienceReviewCount2
                )
            }
            19 -> {
                // A float, then an int, then the nested ratings, in the constructor's argument
                // order.
                var averageScore = parcel.readFloat()
                var totalReviewCount = parcel.readInt()
                var ratings = parcelableCreator<Ratings>().createFromParcel(parcel)
                return ReviewsSummary(
                    averageScore, totalReviewCount, ratings
                )

            }
            20 -> {
                // Kinds 20 and 21 share this layout. The only difference is the nested attributes:
                // kind 20 uses the Parcelize creator, kind 21 the domain model's CREATOR.
                var searchQuery = parcel.readString()
                var searchRequestId = parcel.readString()
                var searchApplied = parcel.readInt() != 0
                var searchPipelineMetaDataAttributes2 =
                    parcelableCreator<SearchPipelineMetaDataAttributes>().createFromParcel(parcel)

                return SearchCandidateGenerator(
                    searchQuery,
                    searchRequestId,
                    searchApplied,
                    searchPipelineMetaDataAttributes2
                )
            }
            21 -> {
                var searchQuery2 = parcel.readString()
                var searchRequestId2 = parcel.readString()
                var searchApplied2 = parcel.readInt() != 0
                var searchPipelineMetaDataAttributes2 =
                    SearchPipelineMetaDataAttributesDomainModel.CREATOR.createFromParcel(parcel)

                return SearchCandidateGeneratorDomainModel(
                    searchQuery2,
                    searchRequestId2,
                    searchApplied2,
                    searchPipelineMetaDataAttributes2
                )
            }
            22 -> {
                // SearchData stores only a required enum name, with no presence int.
                var analyticsScreenType2 = AnalyticsScreenType.valueOf(parcel.readString()!!)

                return SearchData(
                    analyticsScreenType2
                )
            }
            23 -> {
                // Kinds 23 and 24 read the same two nullable strings.
                var searchRequestId22 = parcel.readString()

                var searchResultSource2 = parcel.readString()
                return SearchMetaProperty(
                    searchRequestId22,
                    searchResultSource2
                )
            }
            24 -> {

                var searchRequestId222 = parcel.readString()

                var searchResultSource4 = parcel.readString()
                return SearchMetaPropertyDomainModel(
                    searchRequestId222,
                    searchResultSource4
                )
            }
            25 -> {
                // Kinds 25, 26 and the else branch share this layout: a query string, then the
                // nested attributes.
                var searchQuery3 = parcel.readString()

                var searchPipelineMetaDataAttributes2 =
                    parcelableCreator<SearchPipelineMetaDataAttributes>().createFromParcel(parcel)

                return SearchMixer(
                    searchQuery3,
                    searchPipelineMetaDataAttributes2
                )
            }
            26 -> {
                var searchQuery3 = parcel.readString()

                var searchPipelineMetaDataAttributes2 =
                    SearchPipelineMetaDataAttributesDomainModel.CREATOR.createFromParcel(parcel)

                return SearchMixerDomainModel(
                    searchQuery3,
                    searchPipelineMetaDataAttributes2
                )
            }
            27 -> {

                // The read order is the constructor's (and the writer's): the two strings, the
                // flagged time, then the last string.
                var searchQueryFinal = parcel.readString()

                var searchQueryIntermediary2 = parcel.readString()

                // Optional latency: a presence int, then the value only when the flag is non-zero.
                var searchPipelineTotalLatencyMs2: Int? = null
                if (parcel.readInt() != 0) {
                    searchPipelineTotalLatencyMs2 = parcel.readInt()

                }

                var searchQueryOriginal2 = parcel.readString()
                // The intermediary string may be null in the parcel but is forced non-null here,
                // so a stored null throws NullPointerException.
                return SearchPipelineMetaDataAttributes(
                    searchQueryFinal,
                    searchQueryIntermediary2!!,
                    searchPipelineTotalLatencyMs2,
                    searchQueryOriginal2
                )
            }
            28 -> {

                // The read order is final, intermediary, latency, original, simulated. It differs
                // from the constructor's argument order, which starts with latency, so both the
                // reads and the argument positions must stay aligned with the writer.
                var searchQueryFinal2 = parcel.readString()

                var searchQueryIntermediary22 = parcel.readString()

                var searchPipelineTotalLatencyMs22: Int? = null
                if (parcel.readInt() != 0) {
                    searchPipelineTotalLatencyMs22 = parcel.readInt()

                }

                var searchQueryOriginal22 = parcel.readString()

                var simulatedSearchQuery2 = parcel.readString()
                return SearchPipelineMetaDataAttributesDomainModel(
                    searchPipelineTotalLatencyMs22,
                    searchQueryFinal2,
                    searchQueryIntermediary22,
                    searchQueryOriginal22,
                    simulatedSearchQuery2
                )
            }
            else -> {
                // Catches every kind outside 0 to 28, so an unexpected kind reads the parcel as a
                // query transformer instead of failing.
                var searchQuery5 = parcel.readString()

                var searchPipelineMetaDataAttributes5 =
                    parcelableCreator<SearchPipelineMetaDataAttributes>().createFromParcel(parcel)

                return SearchQueryTransformer(
                    searchQuery5,
                    searchPipelineMetaDataAttributes5
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun arrayFor(size: Int): Array<Any?> {
        when (kind) {
            0 -> return arrayOfNulls<RegisterOrUpdateDeviceTokenResponse>(size) as Array<Any?>
            1 -> return arrayOfNulls<RemoteMessage>(size) as Array<Any?>
            2 -> return arrayOfNulls<RemoveTravelCompanionResponse>(size) as Array<Any?>
            3 -> return arrayOfNulls<RemoveWishlistItemsResponse>(size) as Array<Any?>
            4 -> return arrayOfNulls<RemoveWishlistsResponse>(size) as Array<Any?>
            5 -> return arrayOfNulls<ReportReason>(size) as Array<Any?>
            6 -> return arrayOfNulls<ReservationSharingVariant>(size) as Array<Any?>
            7 -> return arrayOfNulls<ResultReceiver>(size) as Array<Any?>
            // Kinds 8 and 9 are two different classes with the simple name Review, kept apart here
            // by their full names.
            8 -> return arrayOfNulls<com.velvizo.android.viatorql.dtos.shared.Review>(size) as Array<Any?>
            9 -> return arrayOfNulls<com.velvizo.android.reviews.domain.data.Review>(size) as Array<Any?>
            10 -> return arrayOfNulls<ReviewEligibility>(size) as Array<Any?>
            11 -> return arrayOfNulls<ReviewProvider>(size) as Array<Any?>
            12 -> return arrayOfNulls<ReviewRatingItemData>(size) as Array<Any?>
            13 -> return arrayOfNulls<ReviewSortFilterViewData>(size) as Array<Any?>
            14 -> return arrayOfNulls<ReviewSortItemData>(size) as Array<Any?>
            15 -> return arrayOfNulls<ReviewSortOption>(size) as Array<Any?>
            16 -> return arrayOfNulls<ReviewSortType>(size) as Array<Any?>
            17 -> return arrayOfNulls<ReviewsData>(size) as Array<Any?>
            18 -> return arrayOfNulls<ReviewsResponse>(size) as Array<Any?>
            19 -> return arrayOfNulls<ReviewsSummary>(size) as Array<Any?>
            20 -> return arrayOfNulls<SearchCandidateGenerator>(size) as Array<Any?>
            21 -> return arrayOfNulls<SearchCandidateGeneratorDomainModel>(size) as Array<Any?>
            22 -> return arrayOfNulls<SearchData>(size) as Array<Any?>
            23 -> return arrayOfNulls<SearchMetaProperty>(size) as Array<Any?>
            24 -> return arrayOfNulls<SearchMetaPropertyDomainModel>(size) as Array<Any?>
            25 -> return arrayOfNulls<SearchMixer>(size) as Array<Any?>
            26 -> return arrayOfNulls<SearchMixerDomainModel>(size) as Array<Any?>
            // Kind 27 is the dto attributes class; kind 28 is its domain model counterpart.
            27 -> return arrayOfNulls<com.velvizo.android.viatorql.dtos.search.SearchPipelineMetaDataAttributes>(
                size
            ) as Array<Any?>
            28 -> return arrayOfNulls<SearchPipelineMetaDataAttributesDomainModel>(
                size
            ) as Array<Any?>
            else -> return arrayOfNulls<com.velvizo.android.viatorql.dtos.search.SearchQueryTransformer>(
                size
            ) as Array<Any?>
        }
    }
}
