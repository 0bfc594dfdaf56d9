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
            else -> error("ActionLambda2 kind $kind is in ActionLambda2Pending.kt")
        }
    }
}
