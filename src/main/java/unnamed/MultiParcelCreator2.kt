/*
 * Rebuilds objects from an Android Parcel for many unrelated value types, with the integer variant
 * fixed at construction choosing which type createFromParcel builds and which element type
 * newArray allocates. Each branch reads fields in the exact order and encoding the matching writer
 * used. Optional scalars and nested objects carry a leading int flag where zero means absent,
 * lists carry a leading count, enums travel as their name strings, and booleans travel as ints.
 * Nested objects are read by calling another creator, which advances the same parcel past its own
 * fields, or through readParcelable, readSerializable or readValue. Both methods must agree on the
 * variant-to-type mapping, including the fallback for unlisted variants.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.braintreepayments.api.core.BraintreeError
import com.braintreepayments.api.core.ErrorWithResponse
import com.facebook.FacebookRequestError
import kotlinx.collections.immutable.toPersistentList
import com.velvizo.android.checkoutwebview.ui.fastcheckout.CartItemTrackingData
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutData
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.explore.data.dtos.explore.ExploreDisclaimer
import com.velvizo.android.explore.data.dtos.explore.ExploreDistance
import com.velvizo.android.explore.data.dtos.explore.ExploreHeader
import com.velvizo.android.explore.data.dtos.explore.ExplorePhotoSize
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.explore.data.dtos.explore.ExploreProductWithDistance
import com.velvizo.android.explore.data.dtos.explore.ExploreResponse
import com.velvizo.android.explore.data.dtos.explore.ExploreScreenAssociations
import com.velvizo.android.explore.data.dtos.explore.ExploreType
import com.velvizo.android.explore.data.dtos.explore.ExploreUpcomingBooking
import com.velvizo.android.login.data.dtos.auth.ForgotPasswordResponse
import com.velvizo.android.ttd.domain.model.FreeTextSearchDebugInfoDomainModel
import com.velvizo.android.ttd.domain.model.ProductCount
import com.velvizo.android.ttd.domain.model.SearchCandidateGeneratorDomainModel
import com.velvizo.android.ttd.domain.model.SearchMixerDomainModel
import com.velvizo.android.ttd.domain.model.SearchQueryTransformerDomainModel
import com.velvizo.android.ttd.domain.model.SearchRankerDomainModel
import com.velvizo.android.ttd.domain.model.filter.FilterData
import com.velvizo.android.ttd.domain.model.filter.FilterValue
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.uicomponentscompose.faqs.FaqData
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesCurrencyExchangeRate
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesItem
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesPrice
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesSummary
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.EnhancedSafetyMeasures
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.booking.ProductEnhancedSafetyMeasure
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore
import com.velvizo.android.viatorql.dtos.filter.DurationTag
import com.velvizo.android.viatorql.dtos.pdp.FullDescription
import com.velvizo.android.viatorql.dtos.search.FreeTextSearchDebugInfo
import com.velvizo.android.viatorql.dtos.search.FreeTextSearchResponse
import com.velvizo.android.viatorql.dtos.search.SearchCandidateGenerator
import com.velvizo.android.viatorql.dtos.search.SearchMixer
import com.velvizo.android.viatorql.dtos.search.SearchQueryTransformer
import com.velvizo.android.viatorql.dtos.search.SearchRanker
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.viatorql.dtos.shared.Product
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.parcelize.parcelableCreator

// Parcelable creator shared by several types; variant selects which type is built.
class MultiParcelCreator2(val variant: Int) : Parcelable.Creator<Any> {
    /**
     * Reads one object for the configured variant and leaves the parcel positioned just after it,
     * so a caller reading a sequence can go straight on to the next value. Reading out of order
     * shifts every later field and yields wrong values or an exception.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Copied to a local once. Every branch below tests this value in turn and returns, so at
        // most one branch runs per call.
        val variant = this.variant

        if (variant == 0) {
            // Two optional ints, each preceded by a presence flag. A zero flag means null and no
            // value follows. For example, the ints 1, 30, 0 give 30 for the first field and null
            // for the second, consuming three ints in total.
            return DurationTag(
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                (if (parcel.readInt() == 0) null else parcel.readInt())
            )
        }
        if (variant == 1) {
            var index2: Int
            // The element count prefixes the list and there is no presence flag, so the list is
            // never null. ArrayList's constructor rejects a negative count with
            // IllegalArgumentException. The do-while runs exactly count times only because a zero
            // count skips it. With count 3, elements are added at indices 0, 1 and 2, the index
            // reaches 3, and the loop stops.
            val read2 = parcel.readInt()
            val arrayList2 = ArrayList<ProductEnhancedSafetyMeasure>(read2)
            if (0 != read2) {
                index2 = 0
                do {
                    // The nested creator consumes each element's own fields before the next
                    // iteration. The run block adds the element and then yields the incremented
                    // index.
                    index2 = run { arrayList2.add(ProductEnhancedSafetyMeasure.CREATOR.createFromParcel(parcel)); index2 + 1 }
                } while (index2 != read2)
            }
            // The trailing string is read only after the whole list, matching the writer's order.
            return EnhancedSafetyMeasures(arrayList2, parcel.readString())
        }
        var index3: Int
        if (variant == 2) {
            // An int and a string come first, then the optional list, which has two prefixes: a
            // presence flag and, when present, the element count.
            val read3 = parcel.readInt()
            val readString = parcel.readString()
            val arrayList3: ArrayList<BraintreeError>?
            if (parcel.readInt() == 0) {
                arrayList3 = null
            } else {
                val read4 = parcel.readInt()
                val arrayList4 = ArrayList<BraintreeError>(read4)
                if (0 == read4) {
                    arrayList3 = arrayList4
                } else {
                    index3 = 0
                    do {
                        index3 = run { arrayList4.add(BraintreeError.CREATOR.createFromParcel(parcel)); index3 + 1 }
                    } while (index3 != read4)
                    arrayList3 = arrayList4
                }
            }
            // The final string is read only after all list elements, so the argument order here
            // mirrors the read order.
            return ErrorWithResponse(
                read3,
                readString,
                arrayList3,
                parcel.readString()
            )
        }
        if (variant == 3) {
            // The target is read through readParcelable with this type's class loader. The cast to
            // the nullable DisclaimerTarget lets an absent value come back as null.
            return ExploreDisclaimer(
                parcel.readParcelable<Parcelable?>(
                    ExploreDisclaimer::class.java.getClassLoader()
                ) as DisclaimerTarget?
            )
        }
        if (variant == 4) {
            // Same encoding as the first branch: two flag-guarded optional ints.
            return ExploreDistance(
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                (if (parcel.readInt() == 0) null else parcel.readInt())
            )
        }
        if (variant == 5) {
            val readString2 = parcel.readString()
            val readString3 = parcel.readString()
            val readString4 = parcel.readString()
            // The associations field is optional and uses its own presence flag. The section list
            // is read after it.
            val exploreScreenAssociations =
                if (parcel.readInt() == 0) null else parcelableCreator<ExploreScreenAssociations>().createFromParcel(
                    parcel
                )
            // Unlike the flag-guarded lists elsewhere in this creator, the section list has only a
            // count, so it is never null. A count of 0 gives an empty list.
            val read5 = parcel.readInt()
            val arrayList5 = ArrayList<ExploreSection>(read5)
            if (0 != read5) {
                // MiscUtils3.readParcelableInto receives the list and the current index, and its
                // return value becomes the next index. The loop stops only when that returned
                // index equals the count read above.
                var i = 0
                do {
                    // Each section was written with writeParcelable, so it names its own class.
                    i = MiscUtils3.readParcelableInto(
                        ExploreHeader::class.java,
                        parcel,
                        arrayList5,
                        i,
                        1
                    )
                } while (i != read5)
            }
            return ExploreHeader(
                readString2,
                readString3,
                readString4,
                exploreScreenAssociations,
                arrayList5
            )
        }
        if (variant == 6) {
            // Product is cast to a non-null type, so a null written there makes the cast throw.
            // The distance is read inline by its creator with no presence flag. The destination
            // may be null.
            return ExploreProductWithDistance(
                parcel.readParcelable<Parcelable?>(
                    ExploreProductWithDistance::class.java.getClassLoader()
                ) as Product,
                parcelableCreator<ExploreDistance>().createFromParcel(parcel),
                parcel.readParcelable<Parcelable?>(
                    ExploreProductWithDistance::class.java.getClassLoader()
                ) as Destination?
            )
        }
        if (variant == 7) {
            // Type and header are both read inline by their creators without presence flags, so
            // neither may be null. The header read consumes all of its own nested fields before
            // this branch reads its own section count.
            val exploreType = ExploreType.CREATOR.createFromParcel(parcel)
            val exploreHeader = parcelableCreator<ExploreHeader>().createFromParcel(parcel)
            val read6 = parcel.readInt()
            val arrayList6 = ArrayList<ExploreSection>(read6)
            if (0 != read6) {
                var i2 = 0
                do {
                    i2 = MiscUtils3.readParcelableInto(
                        ExploreResponse::class.java,
                        parcel,
                        arrayList6,
                        i2,
                        1
                    )
                } while (i2 != read6)
            }
            return ExploreResponse(exploreType, exploreHeader, arrayList6)
        }
        if (variant == 8) {
            // The destination goes through readParcelable and may be null. The upcoming booking is
            // flag-guarded and is read by its creator only when the flag is nonzero.
            return ExploreScreenAssociations(
                parcel.readParcelable<Parcelable?>(
                    ExploreScreenAssociations::class.java.getClassLoader()
                ) as Destination?,
                if (parcel.readInt() == 0) null else ExploreUpcomingBooking.CREATOR.createFromParcel(
                    parcel
                )
            )
        }
        if (variant == 9) {
            // Enums travel by name. A null string makes the non-null assertion throw
            // NullPointerException, and a name with no matching constant makes valueOf throw
            // IllegalArgumentException.
            return ExploreSectionId.valueOf(parcel.readString()!!)
        }
        if (variant == 10) {
            // Only the first field, an int, is optional and flag-guarded. The three strings follow
            // it unconditionally.
            return ExploreShowMore(
                (if (parcel.readInt() == 0) null else parcel.readInt()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        if (variant == 11) {
            // Same name-based enum decoding as the section id branch.
            return ExploreType.valueOf(parcel.readString()!!)
        }
        if (variant == 12) {
            val readString5 = parcel.readString()
            val readString6 = parcel.readString()
            // The status is cast to a non-null BookingStatus, so it must have been written as
            // present.
            val bookingStatus = parcel.readParcelable<Parcelable?>(
                ExploreUpcomingBooking::class.java.getClassLoader()
            ) as BookingStatus
            // The photo sizes follow the status as a count-prefixed list with no presence flag,
            // read element by element through MiscUtils3 like the section lists.
            val read7 = parcel.readInt()
            val arrayList7 = ArrayList<ExplorePhotoSize>(read7)
            if (0 != read7) {
                var i3 = 0
                do {
                    i3 = MiscUtils3.readParcelableInto(
                        ExploreUpcomingBooking::class.java,
                        parcel,
                        arrayList7,
                        i3,
                        1
                    )
                } while (i3 != read7)
            }
            // The last two fields come from readSerializable as nullable OffsetDateTime and
            // ZoneId, after the photo list. The list must be fully consumed before these reads.
            return ExploreUpcomingBooking(
                readString5,
                readString6,
                bookingStatus,
                arrayList7,
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readSerializable() as ZoneId?
            )
        }
        if (variant == 13) {
            return ExternalTicket(parcel.readString())
        }
        if (variant == 14) {
            // Two strings and then a double. The double has no presence flag, so it is never null.
            return ExtraChargesCurrencyExchangeRate(
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble()
            )
        }
        if (variant == 15) {
            // The same price creator runs three times in a row, and the prices reach the
            // constructor in read order. Because all three share one type, a writer that swapped
            // their order would silently swap the values rather than fail.
            val priceCreator = ExtraChargesPrice.CREATOR
            return ExtraChargesItem(
                parcel.readString(),
                parcel.readString(),
                priceCreator.createFromParcel(
                    parcel
                ),
                priceCreator.createFromParcel(
                    parcel
                ),
                priceCreator.createFromParcel(
                    parcel
                ),
                parcel.readDouble()
            )
        }
        // Shared loop counter for the summary branch and the filter-map branch. Each branch resets
        // it to 0 before its loop.
        var i4: Int
        if (variant == 16) {
            val readDouble = parcel.readDouble()
            // The flag sits between the first double and the optional one, so it must be read
            // after the first double. For example, 12.5 followed by flag 0 gives 12.5 and null.
            // The string is then read directly, with no second double consumed.
            val presence = parcel.readInt()
            return ExtraChargesPrice(
                readDouble,
                (if (presence == 0) null else parcel.readDouble()),
                parcel.readString()
            )
        }
        if (variant == 17) {
            // The items list and the exchange-rate list below both carry only a count, so neither
            // is ever null.
            val read8 = parcel.readInt()
            val arrayList8 = ArrayList<ExtraChargesItem>(read8)
            if (0 != read8) {
                i4 = 0
                do {
                    i4 = run { arrayList8.add(ExtraChargesItem.CREATOR.createFromParcel(parcel)); i4 + 1 }
                } while (i4 != read8)
            }
            val priceCreator2 = ExtraChargesPrice.CREATOR
            // Two prices are read in this order between the item list and the exchange-rate list,
            // and they are passed to the constructor in the same order.
            val firstPrice = priceCreator2.createFromParcel(parcel)
            val secondPrice = priceCreator2.createFromParcel(parcel)
            val read9 = parcel.readInt()
            val arrayList9 = ArrayList<ExtraChargesCurrencyExchangeRate>(read9)
            if (0 != read9) {
                var i5 = 0
                do {
                    i5 = run { arrayList9.add(ExtraChargesCurrencyExchangeRate.CREATOR.createFromParcel(parcel)); i5 + 1 }
                } while (i5 != read9)
            }
            // The two booleans are ints where any nonzero value means true, read in constructor
            // order after the exchange-rate list. The string list comes last and may be null,
            // since createStringArrayList returns null for a list written as null.
            return ExtraChargesSummary(
                arrayList8,
                firstPrice,
                secondPrice,
                arrayList9,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.createStringArrayList()
            )
        }
        if (variant == 18) {
            // The library's own creator reads the three ints and four strings.
            return FacebookRequestError.CREATOR.createFromParcel(parcel)
        }
        if (variant == 19) {
            // One int, with no presence flag, then three strings.
            return FaqData(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        if (variant == 20) {
            // Two strings, a count-prefixed list of cart items, then a boolean int and a final
            // string.
            val readString7 = parcel.readString()
            val readString8 = parcel.readString()
            val read10 = parcel.readInt()
            val arrayList10 = ArrayList<CartItemTrackingData>(read10)
            if (0 != read10) {
                var i6 = 0
                do {
                    i6 = run { arrayList10.add(CartItemTrackingData.CREATOR.createFromParcel(parcel)); i6 + 1 }
                } while (i6 != read10)
            }
            return FastCheckoutData(
                readString7,
                readString8,
                arrayList10,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }
        if (variant == 21) {
            // The id is cast to non-null TtdId and so must be present. The product count and the
            // filters are read inline by their creators. The date range may be null.
            return FilterData(
                parcel.readParcelable<Parcelable?>(
                    FilterData::class.java.getClassLoader()
                ) as TtdId,
                ProductCount.CREATOR.createFromParcel(parcel),
                parcelableCreator<Filters>().createFromParcel(parcel),
                parcel.readParcelable<Parcelable?>(FilterData::class.java.getClassLoader()) as LocalDateRange?
            )
        }
        // Holds each key read in the filter-map loop below.
        var filterType: FilterType
        if (variant == 22) {
            // Name-based enum decoding, as in the section id branch.
            return FilterTimeOfDay.valueOf(parcel.readString()!!)
        }
        if (variant == 23) {
            return FilterType.valueOf(parcel.readString()!!)
        }
        if (variant == 24) {
            // Map entries come as a count followed by key and value pairs. Each key is read with
            // FilterType's creator, and each value with readValue using the Filters class loader.
            // LinkedHashMap keeps read order. If a key repeats, the later value replaces the
            // earlier one and the map ends up smaller than the count.
            val read11 = parcel.readInt()
            val linkedHashMap = LinkedHashMap<FilterType, Any?>(read11)
            if (0 != read11) {
                i4 = 0
                do {
                    filterType = FilterType.CREATOR.createFromParcel(parcel)
                    linkedHashMap.put(
                        filterType,
                        parcel.readValue(Filters::class.java.getClassLoader())
                    )
                    i4++
                } while (i4 != read11)
            }
            return Filters(linkedHashMap as Map<FilterType, FilterValue<*>>)
        }
        if (variant == 25) {
            // A single int, where any nonzero value means true.
            return ForgotPasswordResponse(parcel.readInt() != 0)
        }
        if (variant == 26) {
            // A string, a nullable string list, and a flag-guarded query transformer come first,
            // before the candidate-generator list.
            val readString9 = parcel.readString()
            val createStringArrayList = parcel.createStringArrayList()
            val searchQueryTransformer =
                if (parcel.readInt() == 0) null else parcelableCreator<SearchQueryTransformer>().createFromParcel(
                    parcel
                )
            val arrayList: ArrayList<SearchCandidateGenerator>?
            if (parcel.readInt() == 0) {
                arrayList = null
            } else {
                val read12 = parcel.readInt()
                val arrayList11 = ArrayList<SearchCandidateGenerator>(read12)
                if (0 != read12) {
                    var i7 = 0
                    do {
                        i7 = run { arrayList11.add(SearchCandidateGenerator.CREATOR.createFromParcel(parcel)); i7 + 1 }
                    } while (i7 != read12)
                }
                arrayList = arrayList11
            }
            // Kotlin evaluates arguments left to right, so the mixer, the ranker list, and the
            // trailing optional int are read from the parcel in that order inside this call.
            // Reordering the arguments would change which values each field consumes.
            return FreeTextSearchDebugInfo(
                readString9,
                createStringArrayList,
                searchQueryTransformer,
                arrayList,
                if (parcel.readInt() == 0) null else parcelableCreator<SearchMixer>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val read13 = parcel.readInt()
                    val arrayList12 = ArrayList<SearchRanker>(read13)
                    if (0 != read13) {
                        var i8 = 0
                        do {
                            i8 = run { arrayList12.add(parcelableCreator<SearchRanker>().createFromParcel(parcel)); i8 + 1 }
                        } while (i8 != read13)
                    }
                    arrayList12
                },
                (if (parcel.readInt() == 0) null else parcel.readInt())
            )
        }
        if (variant == 27) {
            val readString10 = parcel.readString()
            // Unlike the previous branch, a null string list becomes an empty persistent list
            // here, so this field is never null. A list written as null and one written empty both
            // read back as empty.
            val stringList =
                parcel.createStringArrayList().orEmpty().toPersistentList()
            val searchQueryTransformerDomainModel =
                if (parcel.readInt() == 0) null else SearchQueryTransformerDomainModel.CREATOR.createFromParcel(
                    parcel
                )
            val read14 = parcel.readInt()
            // When the flag is nonzero, the counted generator list is read and converted to a
            // persistent list. When it is zero, this field is null, unlike the string list above.
            val persistentVector = if (read14 == 0) null else {
                val read15 = parcel.readInt()
                val arrayList13 = ArrayList<SearchCandidateGeneratorDomainModel>(read15)
                if (0 != read15) {
                    var i9 = 0
                    do {
                        i9 = run { arrayList13.add(SearchCandidateGeneratorDomainModel.CREATOR.createFromParcel(parcel)); i9 + 1 }
                    } while (i9 != read15)
                }
                arrayList13.orEmpty().toPersistentList()
            }
            val searchMixerDomainModel =
                if (parcel.readInt() == 0) null else SearchMixerDomainModel.CREATOR.createFromParcel(
                    parcel
                )
            // Rankers use the same flag-then-count scheme and are also converted to a persistent
            // list when present.
            val rankerList = if (parcel.readInt() == 0) {
                null
            } else {
                val read16 = parcel.readInt()
                val arrayList14 = ArrayList<SearchRankerDomainModel>(read16)
                if (0 != read16) {
                    var i10 = 0
                    do {
                        i10 = run { arrayList14.add(SearchRankerDomainModel.CREATOR.createFromParcel(parcel)); i10 + 1 }
                    } while (i10 != read16)
                }
                arrayList14.orEmpty().toPersistentList()
            }
            // The trailing flag-guarded int is read last, after the ranker list.
            return FreeTextSearchDebugInfoDomainModel(
                readString10,
                stringList,
                searchQueryTransformerDomainModel,
                persistentVector,
                searchMixerDomainModel,
                rankerList,
                (if (parcel.readInt() == 0) null else parcel.readInt())
            )
        }
        // Any variant other than 28 that reaches this point, 29 and above or negative, builds
        // FullDescription. For example, variant 29 and variant -1 both read a string, a nullable
        // string list and a string here.
        if (variant != 28) {
            return FullDescription(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }
        // Only variant 28 gets here. It reads an int and a string, a count-prefixed product list,
        // a second count-prefixed list, and finally flag-guarded debug info.
        val read17 = parcel.readInt()
        val readString11 = parcel.readString()
        val read18 = parcel.readInt()
        val arrayList15 = ArrayList<BaseProduct>(read18)
        if (0 != read18) {
            var i11 = 0
            do {
                i11 = run { arrayList15.add(BaseProduct.CREATOR.createFromParcel(parcel)); i11 + 1 }
            } while (i11 != read18)
        }
        val read19 = parcel.readInt()
        val arrayList16 = ArrayList<FreeTextSearchResponse>(read19)
        if (0 != read19) {
            var i12 = 0
            do {
                // The second list is filled through MiscUtils3 with this response's class. The
                // loop stops when the returned index reaches the count.
                i12 = MiscUtils3.readParcelableInto(
                    FreeTextSearchResponse::class.java,
                    parcel,
                    arrayList16,
                    i12,
                    1
                )
            } while (i12 != read19)
        }
        // The debug info is read by FreeTextSearchDebugInfo.CREATOR only when its flag is nonzero,
        // and it is the last value this branch consumes.
        return FreeTextSearchResponse(
            read17,
            readString11,
            arrayList15,
            arrayList16,
            if (parcel.readInt() == 0) null else FreeTextSearchDebugInfo.CREATOR.createFromParcel(
                parcel
            )
        )
    }

    /**
     * Allocates an array whose element type matches the variant, as the Parcelable.Creator
     * contract asks. The unchecked cast to Array<Any?> succeeds because JVM arrays are covariant.
     * Storing an object of another type into the returned array would still throw
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Uses the same variant-to-type mapping as createFromParcel. Both methods must be changed
        // together.
        val variant = this.variant
        if (variant == 0) {
            return arrayOfNulls<DurationTag>(size) as Array<Any?>
        }
        if (variant == 1) {
            return arrayOfNulls<EnhancedSafetyMeasures>(size) as Array<Any?>
        }
        if (variant == 2) {
            return arrayOfNulls<ErrorWithResponse>(size) as Array<Any?>
        }
        if (variant == 3) {
            return arrayOfNulls<ExploreDisclaimer>(size) as Array<Any?>
        }
        if (variant == 4) {
            return arrayOfNulls<ExploreDistance>(size) as Array<Any?>
        }
        if (variant == 5) {
            return arrayOfNulls<ExploreHeader>(size) as Array<Any?>
        }
        if (variant == 6) {
            return arrayOfNulls<ExploreProductWithDistance>(size) as Array<Any?>
        }
        if (variant == 7) {
            return arrayOfNulls<ExploreResponse>(size) as Array<Any?>
        }
        if (variant == 8) {
            return arrayOfNulls<ExploreScreenAssociations>(size) as Array<Any?>
        }
        if (variant == 9) {
            return arrayOfNulls<ExploreSectionId>(size) as Array<Any?>
        }
        if (variant == 10) {
            return arrayOfNulls<ExploreShowMore>(size) as Array<Any?>
        }
        if (variant == 11) {
            return arrayOfNulls<ExploreType>(size) as Array<Any?>
        }
        if (variant == 12) {
            return arrayOfNulls<ExploreUpcomingBooking>(size) as Array<Any?>
        }
        if (variant == 13) {
            return arrayOfNulls<ExternalTicket>(size) as Array<Any?>
        }
        if (variant == 14) {
            return arrayOfNulls<ExtraChargesCurrencyExchangeRate>(size) as Array<Any?>
        }
        if (variant == 15) {
            return arrayOfNulls<ExtraChargesItem>(size) as Array<Any?>
        }
        if (variant == 16) {
            return arrayOfNulls<ExtraChargesPrice>(size) as Array<Any?>
        }
        if (variant == 17) {
            return arrayOfNulls<ExtraChargesSummary>(size) as Array<Any?>
        }
        if (variant == 18) {
            return arrayOfNulls<FacebookRequestError>(size) as Array<Any?>
        }
        if (variant == 19) {
            return arrayOfNulls<FaqData>(size) as Array<Any?>
        }
        if (variant == 20) {
            return arrayOfNulls<FastCheckoutData>(size) as Array<Any?>
        }
        if (variant == 21) {
            return arrayOfNulls<FilterData>(size) as Array<Any?>
        }
        if (variant == 22) {
            return arrayOfNulls<FilterTimeOfDay>(size) as Array<Any?>
        }
        if (variant == 23) {
            return arrayOfNulls<FilterType>(size) as Array<Any?>
        }
        if (variant == 24) {
            return arrayOfNulls<Filters>(size) as Array<Any?>
        }
        if (variant == 25) {
            return arrayOfNulls<ForgotPasswordResponse>(size) as Array<Any?>
        }
        if (variant == 26) {
            return arrayOfNulls<FreeTextSearchDebugInfo>(size) as Array<Any?>
        }
        if (variant == 27) {
            return arrayOfNulls<FreeTextSearchDebugInfoDomainModel>(size) as Array<Any?>
        }
        // Variant 28 maps to FreeTextSearchResponse, matching the branch createFromParcel reaches
        // for 28.
        if (variant == 28) {
            return arrayOfNulls<FreeTextSearchResponse>(size) as Array<Any?>
        }
        // This fallback covers every other variant, matching the FullDescription fallback in
        // createFromParcel.
        return arrayOfNulls<FullDescription>(size) as Array<Any?>
    }
}
