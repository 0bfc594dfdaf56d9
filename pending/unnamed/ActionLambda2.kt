package unnamed

import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.explore.data.dtos.explore.ExploreResponse
import com.velvizo.android.viatorql.dtos.availability.old.AvailabilityResponse
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several screens; [kind] selects which handler runs for each emitted value.
 */
class ActionLambda2(
    val kind: Int,
    val owner: Any?,
    val arg: Any?
) : FlowCollector<Any?> {
    /**
     * Each branch casts owner, arg and value to fixed types, so a kind paired with the wrong
     * objects throws ClassCastException when the first value arrives. Kinds above 28, and negative
     * kinds, fall to the profile login branch at the end.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val collector = owner as FlowCollector<AvailabilityData>
                val service = arg as TravellerSelectionMapper
                val availability = value as AvailabilityResponse
                val date = availability.priceByCalendar
                // Keeps only calendar entries that have a price, in their original order. For
                // example, entries (1st, 10), (2nd, no price) and (3rd, 12) give [1st, 3rd].
                val availableDates = date.mapTo(mutableListOf()) { if (it.price != null) it.date else null }.filterNotNull()
                val rule = availability.rule
                val travelerData = rule.displayTravelers
                val ageBands = rule.ageGroups.map { ageBand ->
                    AgeBand(
                        ageBand.minAge,
                        ageBand.maxAge,
                        service.toAgeBandType(ageBand.group, travelerData),
                    )
                }
                val restrictions = AgeBandsData(
                    date = rule.date,
                    ageBands = ArrayList(ageBands),
                    paxRestrictions = PaxRestrictions(
                        maxTravelers = rule.maximum,
                        minTravelers = rule.minimum,
                        adultRequired = rule.requiresAdult,
                        bandRestrictions = rule.ageGroups.associateTo(LinkedHashMap()) { ageBand ->
                            service.toAgeBandType(ageBand.group, travelerData) to AgeBandRestriction(
                                min = ageBand.minPerBooking,
                                max = ageBand.maxPerBooking,
                                isFree = ageBand.countableAsAdult
                            )
                        }
                    )
                )
                collector.emit(AvailabilityData(availableDates, restrictions))
            }
            3 -> {
                val collector = owner as FlowCollector<Boolean>
                val self = arg as AvailabilityViewModel
                collector.emit(self.loginUseCase.isLoggedIn())
            }
            5 -> {
                val collector = owner as FlowCollector<BookingTakeover?>
                val service = arg as BookingTakeoverObserver
                // value must be a Pair of (DetailedBookingResponse, ContactCsResponse) in that
                // order. A response without a booking emits null.
                val details = (value as Pair<*, *>).first as DetailedBookingResponse
                val contacts = value.second as ContactCsResponse
                val result = details.booking
                collector.emit(
                    if (result == null) null
                    else BookingTakeover(
                        result,
                        contacts.customerSupportNumbers,
                        service.contactCsUseCase.hasTelephony(),
                    )
                )
            }
            8 -> {
                val collector = owner as FlowCollector<BookingConfirmationBookingsListResponse>
                val response = value as BookingConfirmationBookingsListResponse
                val ids = arg as List<String>
                collector.emit(
                    BookingConfirmationBookingsListResponse(
                        email = response.email,
                        upcoming = response.upcoming.filter { ids.contains(it.bookingId) },
                    )
                )
            }
            16 -> {
                val collector = owner as FlowCollector<Pair<ExploreResponse, ContentCardData>>
                val card = value as ContentCardData
                val response = arg as ExploreResponse
                // Pairs the captured response with each content card; branch 17 expects exactly
                // this pair.
                collector.emit(response to card)
            }
            18 -> {
                val collector = owner as FlowCollector<Any?>
                val data = value

                // Runs the side action before passing the value on unchanged.
                (arg as suspend (Any?) -> Any?).invoke(data)
                collector.emit(data)
            }
            25 -> emitMatchingTags(value)
            0, 1, 4, 6, 7, 9, 10, 11, 12, 13, 14, 15, 17, 19, 20, 21, 22, 23, 24, 26, 27, 28 ->
                error("ActionLambda2 kind $kind is in ActionLambda2Pending.kt")
            else -> {
                val collector = owner as FlowCollector<Boolean?>
                val viewModel = arg as ProfileViewModel
                collector.emit(viewModel.loginUseCase.isLoggedIn())
            }
        }
    }

    private suspend fun emitMatchingTags(value: Any?) {
        val collector = owner as FlowCollector<Set<String>>
        val tags = value as Set<String>
        // Matching ignores case, but the spelling from arg is the one added, and the set removes
        // duplicates. For example, arg ["Food"] with tags {"food", "FOOD"} gives {"Food"}.
        val matching = buildSet {
            for (candidate in arg as Array<String>) {
                for (tag in tags) {
                    if (candidate.equals(tag, ignoreCase = true)) {
                        add(candidate)
                    }
                }
            }
        }
        // An empty match set is not emitted, so collectors see only non-empty results.
        if (matching.isNotEmpty()) {
            collector.emit(matching)
        }
    }
}
