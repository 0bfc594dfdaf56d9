package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.ObjectType

// The names that the availability query's selections (ProductSelections) and the price quote's adapter
// (PriceQuoteAdapter) give to types and argument definitions that the build declares under other names.

/** The age-band enum (rawValue, UNKNOWN__, its EnumType "AgeBand"), declared as AgeBand3. */
typealias AgeBand2 = AgeBand3

/** The PaxRules object type (PaxRules.type, PaxRules.kt). */
typealias PaxRulesType = PaxRules

/** A field's empty condition list, as the other fields of these selections write it (emptyList()). */
fun MiscUtils2.emptyCondition(): List<CompiledCondition> = emptyList()

/** The "date" argument of the product's paxRules field (featureTypeDateArgument). */
val PdpProductSelections.paxRulesDate: CompiledArgumentDefinition
    get() = featureTypeDateArgument

/** The Product object type (productType). */
val PdpProductSelections.type: ObjectType
    get() = productType

/**
 * The argument definitions that ProductSelections (the product and priceCalendar fields' productCode) and
 * BookingFields (the reviews' maxNumResults and periodInDays) read: those of ArgumentDefinitions.kt.
 */
object PhotoArguments {
    val productProductCode: CompiledArgumentDefinition get() = productCodeArgument1
    val priceCalendarProductCode: CompiledArgumentDefinition get() = productCodeArgument2
    val maxNumResults: CompiledArgumentDefinition get() = maxNumResultsArgument
    val periodInDays: CompiledArgumentDefinition get() = periodInDaysArgument1
}
