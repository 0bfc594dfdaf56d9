/*
 * Turns each value from an upstream flow into a screen-ready result and emits it into the
 * downstream collector held in owner, while arg supplies the mapper, view model, holder or
 * callback that the branch needs. The kind is fixed at construction and picks the branch on every
 * call to emit. The three constructor fields are the only state, so one instance stays tied to one
 * pairing of owner and arg. Each branch that does not throw emits exactly one result for each
 * value it receives.
 */
package unnamed

import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.explore.data.dtos.explore.ExploreResponse
import com.velvizo.android.viatorql.dtos.availability.old.AvailabilityResponse
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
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
     * objects throws ClassCastException when the first value arrives. The other kinds, the profile
     * login branch among them, are in ActionLambda2Pending.kt.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val collector = owner as FlowCollector<AvailabilityData>
                val service = arg as TravellerSelectionMapper
                val availability = value as AvailabilityResponse
                val date = availability.priceByCalendar
                // Keeps only calendar entries that have a price, in the response's order; for
                // example (1st, 10), (2nd, null), (3rd, 12) gives [1st, 3rd].
                val availableDates = date.mapTo(mutableListOf()) { if (it.price != null) it.date else null }.filterNotNull()
                val rule = availability.rule
                val travelerData = rule.displayTravelers
                // The band type comes from both the group and the rule's displayTravelers, so the
                // same group can map differently when displayTravelers changes.
                val ageBands = rule.ageGroups.map { ageBand ->
                    AgeBand(
                        ageBand.minAge,
                        ageBand.maxAge,
                        service.toAgeBandType(ageBand.group, travelerData),
                    )
                }
                // bandRestrictions uses a LinkedHashMap, so keys keep the response order; if two
                // groups map to the same band type, the later group's restriction replaces the
                // earlier one.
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
                // This branch ignores the incoming value; each arrival only triggers a new login
                // check.
                collector.emit(self.loginUseCase.isLoggedIn())
            }
            // The booking takeover's steps (ResumableStepAdapter kinds 4, 7 and 17, MultiTaskSuspendLambda case 3).
            5 -> {
                val collector = owner as FlowCollector<BookingTakeover?>
                val service = arg as BookingTakeoverObserver
                // The value must be a Pair whose first element is the booking details and whose
                // second is the contact response.
                val details = (value as Pair<*, *>).first as DetailedBookingResponse
                val contacts = value.second as ContactCsResponse
                val result = details.booking
                // A missing booking is emitted as null rather than skipped, so downstream still
                // gets a result for every pair.
                collector.emit(
                    if (result == null) null
                    else BookingTakeover(
                        result,
                        contacts.customerSupportNumbers,
                        service.contactCsUseCase.hasTelephony(),
                    )
                )
            }
            10 -> {
                val collector = owner as FlowCollector<DomainBooking?>
                val bookings = value as List<DomainBooking>
                val bookingHub = arg as ServiceHolder
                // Keeps bookings whose status appears in the holder's payload list and whose start
                // is inside the day window, then emits the one with the earliest start, or null if
                // none remain.
                collector.emit(
                    bookings
                        .filter { it.status in bookingHub.payload as List<BookingStatus> }
                        .filter {
                            val daysUntil = DateUtils2.daysBetweenWithDefaults(
                                startDateTime = bookingHub.toZonedDateTime(it.travelInfo).toOffsetDateTime()
                            )
                            // Accepts 0, 1 or 2 days until the start; a booking at 3 days or at -1
                            // is dropped.
                            daysUntil in 1..2 || daysUntil == 0
                        }
                        .minByOrNull { bookingHub.toZonedDateTime(it.travelInfo).toEpochSecond() }
                )
            }
            13 -> {
                val collector = owner as FlowCollector<CountryCodeState>
                val responses = value as CountryCodesResponse
                val service = arg as CountryCodePickerViewModel
                collector.emit(
                    if (responses.countryCodes.isEmpty()) {
                        // An empty code list is handed to handleEmptyCountryCodes, and its
                        // returned state is emitted in place of a list.
                        CountryCodePickerViewModel.handleEmptyCountryCodes(service, null, 1)
                    } else {
                        // Items are sorted by country name after mapping, so the response order is
                        // not kept, and search by dial code starts switched off.
                        CountryCodeState(
                            loadState = 2,
                            countryCodes = responses.countryCodes.map {
                                CountryCodeItem(
                                    diallingCode = it.diallingCode,
                                    countryName = it.countryName,
                                    countryCode = it.countryCode
                                )
                            }.sortedBy { it.countryName },
                            searchByDialCode = false
                        )
                    }
                )
            }
            18 -> {
                val collector = owner as FlowCollector<Any?>
                val data = value

                // Runs the side action before passing the value on unchanged.
                (arg as suspend (Any?) -> Any?).invoke(data)
                collector.emit(data)
            }
            else -> error("ActionLambda2 kind $kind is in ActionLambda2Pending.kt")
        }
    }
}
