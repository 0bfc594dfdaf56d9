package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Selection sets for the amend-travellers query, one list per nested object. An object initializes
 * its properties top to bottom. Each list must therefore be declared above any list that nests it.
 * Otherwise the outer list would capture null during initialization.
 */
object AmendBookingTravellersSelections {
    /**
     * Each SelectionField name has to match the response key the matching adapter reads.
     */
    val ageBands: List<CompiledField> = listOf(
        CompiledField.Builder("ageBand", AgeBand3.type.notNull()).build(),
        CompiledField.Builder("minAge", Count.type.notNull()).build(),
        CompiledField.Builder("maxAge", Count.type.notNull()).build(),
        CompiledField.Builder("minPerBooking", Count.type.notNull()).build(),
        CompiledField.Builder("maxPerBooking", Count.type.notNull()).build()
    )

    /**
     * Refers to ageBands, so it has to stay below that property.
     */
    val paxRules: List<CompiledField> = listOf(
        CompiledField.Builder("maxTravelers", Count.type.notNull()).build(),
        CompiledField.Builder("ageBands", ProductAgeBandType.productAgeBand.notNull()).selections(ageBands).build()
    )

    /**
     * No nested selections, so this block can sit anywhere above product, which uses it.
     */
    val travellerBookingQuestions: List<CompiledField> = listOf(
        CompiledField.Builder("applicableUnits", ApplicableUnit.type.notNull().list()).build(),
        CompiledField.Builder("question", QuestionType.type.notNull()).build()
    )

    /**
     * Every entry is a leaf with no nested selections, so the last three arguments stay empty.
     */
    val cancellationPolicy: List<CompiledField> = listOf(
        CompiledField.Builder("freeCancellation", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("localizedConditions", GraphQLString.type.notNull().list()).build(),
        CompiledField.Builder("policyCategory", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("policyDescription", GraphQLString.type.notNull()).build()
    )

    /**
     * Each entry passes its nested list twice, once through emptyListChecked and once as is. Both
     * must name the same list.
     */
    val product: List<CompiledField> = listOf(
        CompiledField.Builder("paxRules", PaxRules.type.notNull()).selections(paxRules).build(),
        CompiledField.Builder("travellerBookingQuestions", TravellerBookingQuestionType.type.notNull().list().notNull()).selections(travellerBookingQuestions).build(),
        CompiledField.Builder("cancellationPolicy", CancellationPolicyObjectType.type.notNull()).selections(cancellationPolicy).build()
    )

    /**
     * "answer" is the only entry here given a list from emptyListFor. The other two leave that
     * argument empty.
     */
    val bookingAnswers: List<CompiledField> = listOf(
        CompiledField.Builder("answer", GraphQLString.type).build(),
        CompiledField.Builder("applicableUnit", ApplicableUnit.type).build(),
        CompiledField.Builder("question", QuestionType.type.notNull()).build()
    )

    /**
     * bookingAnswers is nested from the list above, so moving this block higher would capture
     * null.
     */
    val travellers: List<CompiledField> = listOf(
        CompiledField.Builder("ageBand", AgeBand6.type.notNull()).build(),
        CompiledField.Builder("firstName", GraphQLString.type).build(),
        CompiledField.Builder("lastName", GraphQLString.type).build(),
        CompiledField.Builder("leadTraveller", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("bookingAnswers", BookingAnswerType.type.notNull()).selections(bookingAnswers).build()
    )

    /**
     * Refers to travellers, which is declared just above it.
     */
    val travellerInfo: List<CompiledField> = listOf(
        CompiledField.Builder("editableOnWebOnly", GraphQLBoolean.type).build(),
        CompiledField.Builder("travellers", TravellerType.type.notNull()).selections(travellers).build()
    )

    /**
     * Fields selected only when the result's concrete type is AmendBookingTravellersEligibility.
     */
    val onAmendBookingTravellersEligibility: List<CompiledField> = listOf(
        CompiledField.Builder("eligibility", ChangeStatus.type.notNull()).build()
    )

    /**
     * Fields selected only when the result's concrete type is AmendBookingTravellersError.
     */
    val onAmendBookingTravellersError: List<CompiledField> = listOf(
        CompiledField.Builder("errorType", ErrorType2.type.notNull()).build()
    )

    // Union result: __typename plus one inline fragment per possible type
    val amendBookingTravellersEligibility: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("AmendBookingTravellersEligibility", listOf("AmendBookingTravellersEligibility")).selections(onAmendBookingTravellersEligibility).build(),
        CompiledFragment.Builder("AmendBookingTravellersError", listOf("AmendBookingTravellersError")).selections(onAmendBookingTravellersError).build()
    )

    /**
     * Top-level selections, declared last because they nest product, travellerInfo and the union
     * list.
     */
    val root: List<CompiledField> = listOf(
        CompiledField.Builder("product", PdpProductSelections.productType).selections(product).build(),
        CompiledField.Builder("travellerInfo", BookingTravellerInfoType.BOOKING_TRAVELLER_INFO.notNull()).selections(travellerInfo).build(),
        CompiledField.Builder("amendBookingTravellersEligibility", AmendEligibilityTypes.type).selections(amendBookingTravellersEligibility).build()
    )
}
