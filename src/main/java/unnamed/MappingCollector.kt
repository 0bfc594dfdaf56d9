/*
 * Turns an Apollo availability response into a DetailedAvailabilityResponse and passes it to a
 * downstream flow collector. emit picks the mapping by caseIndex. mapTourOptions reads the
 * response data, converts each product option into a fixed or timed option, and emits one result
 * for each upstream value. Options that can't be built are dropped, and a response that yields
 * none ends in an exception rather than an emit.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.reviews.data.dtos.ReviewsResponse
import com.velvizo.android.reviews.domain.data.Ratings
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.reviews.domain.data.ReviewsSummary
import com.velvizo.android.travelprefs.data.dtos.SubmitTravelPrefsQuestionnaireResponse
import com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse
import com.velvizo.android.viatorql.dtos.booking.BookingResponse
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartResponse
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationSummary
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlResponse
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryResponse
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo.api.ApolloResponse

/**
 * Maps each upstream value in the way selected by [caseIndex] and forwards the result to [downstream].
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    /**
     * Only caseIndex 25 is mapped here. Any other value makes error() throw an
     * IllegalStateException on the first emit, so nothing reaches downstream.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            25 -> {
                mapTourOptions(value)
            }
            else -> error("MappingCollector kind $caseIndex is in MappingCollectorPending.kt")
        }
    }

    private suspend fun mapTourOptions(value: Any?) {
        // The unchecked casts throw ClassCastException if the upstream value is not an
        // ApolloResponse or its data is not DetailedAvailabilityData, and dataOrThrow throws when
        // the response carries no data.
        val detailedAvailability = ((value as ApolloResponse<*>).dataOrThrow() as DetailedAvailabilityData).detailedAvailability
        // mapNotNull keeps one Option for each product option that yields a complete fixed or
        // timed entry, in input order. For example, take three inputs: one complete fixed, one
        // fixed without a title but with a complete timed entry, and one with neither. They give
        // two options, Fixed then Timed.
        val productOptions = detailedAvailability.productOptions
            .mapNotNull { productOption ->
                val fixedEntry = productOption.fixedOption
                val fixedOption = if (fixedEntry != null) {
                    val optionAttributes = fixedEntry.productFixedOptionAttributes
                    val title = optionAttributes.title.text
                    val description = optionAttributes.description.text
                    val pricingPackage = optionAttributes.pricingType.asPricingPackage()
                    // A fixed option is built only when title, description and pricing type all
                    // resolve; a pricing type that asPricingPackage maps to null counts as
                    // missing.
                    if (title != null && description != null && pricingPackage != null) {
                        // Fixed options have no start time, so their Item gets an empty string in
                        // that slot, and null line items become an empty list.
                        DetailedAvailabilityResponse.FixedOption(
                            DetailedAvailabilityResponse.Item(
                                "",
                                MoneyMapper.fromPrice(optionAttributes.totalPrice.priceAttributes),
                                optionAttributes.tourGradeCode,
                                optionAttributes.available,
                                optionAttributes.lineItems?.map { lineItem ->
                                    DetailedAvailabilityResponse.AgeGroupItem(
                                        lineItem.travelerCount,
                                        MoneyMapper.fromPrice(lineItem.price.priceAttributes),
                                        lineItem.ageBand.toAgeGroup()
                                    )
                                }.orEmpty(),
                                optionAttributes.cancellationPolicy?.let { cancellationPolicy ->
                                    cancellationPolicy.type.asCancellationPolicy()?.let {
                                        // A cancellation policy is kept only when its type maps to
                                        // a known policy. A missing text becomes an empty string,
                                        // while an unmapped type drops the whole policy and leaves
                                        // null.
                                        DetailedAvailabilityResponse.CancellationPolicy(
                                            it,
                                            cancellationPolicy.text.orEmpty()
                                        )
                                    }
                                },
                                optionAttributes.rnplPolicy?.text,
                                optionAttributes.extraChargesSummary?.extraChargesSummaryAttributes?.toExtraChargesSummary(),
                                optionAttributes.capacity,
                                optionAttributes.bookingCutOff,
                                optionAttributes.hasSpecialOffer,
                                optionAttributes.comparisonPrice?.let { Money(it.amount, it.currency.currencyCode) }
                            ),
                            title,
                            description,
                            pricingPackage
                        )
                    } else null
                } else null
                if (fixedOption != null) {
                    DetailedAvailabilityResponse.Option.Fixed(fixedOption)
                } else {
                    // An incomplete fixed option falls back to the timed one
                    val timedEntry = productOption.timedOption
                    val timedOption = if (timedEntry != null) {
                        val optionAttributes = timedEntry.productTimedOptionAttributes
                        val title = optionAttributes.title.text
                        val description = optionAttributes.description.text
                        val pricingPackage = optionAttributes.pricingType.asPricingPackage()
                        val startTimes = optionAttributes.startTimes
                        // Besides title, description and pricing package, the timed option needs a
                        // non-null start time list. An empty list still passes and gives a
                        // TimedOption with no items.
                        if (title != null && description != null && pricingPackage != null && startTimes != null) {
                            // Each start time becomes its own Item carrying that start time, its
                            // price, grade code, availability and policies. filterIsInstance skips
                            // any line item that is not a LineItem, and a null list becomes empty.
                            DetailedAvailabilityResponse.TimedOption(
                                startTimes.map { startTime ->
                                    DetailedAvailabilityResponse.Item(
                                        startTime.startTime,
                                        MoneyMapper.fromPrice(startTime.totalPrice.priceAttributes),
                                        startTime.tourGradeCode,
                                        startTime.available,
                                        startTime.lineItems?.filterIsInstance<LineItem>()?.map {
                                            DetailedAvailabilityResponse.AgeGroupItem(
                                                it.travelerCount,
                                                MoneyMapper.fromPrice(it.price.priceAttributes),
                                                it.ageBand.toAgeGroup()
                                            )
                                        }.orEmpty(),
                                        startTime.cancellationPolicy?.let { cancellationPolicy ->
                                            cancellationPolicy.type.asCancellationPolicy()?.let {
                                                DetailedAvailabilityResponse.CancellationPolicy(
                                                    it,
                                                    cancellationPolicy.text.orEmpty()
                                                )
                                            }
                                        },
                                        startTime.rnplPolicy?.text,
                                        startTime.extraChargesSummary?.extraChargesSummaryAttributes?.toExtraChargesSummary(),
                                        startTime.capacity,
                                        startTime.bookingCutOff,
                                        startTime.hasSpecialOffer,
                                        startTime.comparisonPrice?.let { Money(it.amount, it.currency.currencyCode) },
                                    )
                                },
                                title,
                                description,
                                pricingPackage
                            )
                        } else null
                    } else null
                    // A null here, when neither entry is complete, makes mapNotNull drop the
                    // product option entirely.
                    timedOption?.let { DetailedAvailabilityResponse.Option.Timed(it) }
                }
            }
            .takeIf { it.isNotEmpty() }

        // takeIf turned an empty option list into null, so a response with no usable options
        // throws IllegalStateException here and downstream receives nothing. Otherwise exactly one
        // DetailedAvailabilityResponse is emitted, with a pricing disclaimer only when the
        // response has one.
        downstream.emit(
            productOptions?.let {
                DetailedAvailabilityResponse(
                    it,
                    detailedAvailability.pricingDisclaimer?.let { disclaimer ->
                        DetailedAvailabilityResponse.PricingDisclaimer(
                            disclaimer.text?.text,
                            disclaimer.disclaimerVariantId
                        )
                    }
                )
            } ?: throw IllegalStateException("TourOptionsFetcher: Response data is null")
        )
    }
}
