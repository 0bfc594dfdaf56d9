package unnamed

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
    val ageBands: List<SelectionField> = listOf(
        SelectionField(
            "ageBand",
            AgeBand3.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "minAge",
            MiscUtils2.notNullScalar(CountSchemaType.type, "minAge", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "maxAge",
            MiscUtils2.notNullScalar(CountSchemaType.type, "maxAge", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "minPerBooking",
            MiscUtils2.notNullScalar(CountSchemaType.type, "minPerBooking", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "maxPerBooking",
            MiscUtils2.notNullScalar(CountSchemaType.type, "maxPerBooking", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Refers to ageBands, so it has to stay below that property.
     */
    val paxRules: List<SelectionField> = listOf(
        SelectionField(
            "maxTravelers",
            MiscUtils2.notNullScalar(CountSchemaType.type, "maxTravelers", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "ageBands",
            MiscUtils5.convertAndCheck(ProductAgeBandType.productAgeBand, "ageBands", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", ageBands),
            ageBands
        )
    )

    /**
     * No nested selections, so this block can sit anywhere above product, which uses it.
     */
    val travellerBookingQuestions: List<SelectionField> = listOf(
        SelectionField(
            "applicableUnits",
            ApplicableUnit.type.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "question",
            QuestionType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Every entry is a leaf with no nested selections, so the last three arguments stay empty.
     */
    val cancellationPolicy: List<SelectionField> = listOf(
        SelectionField(
            "freeCancellation",
            MiscUtils2.notNullScalar(BooleanColumnType.type, "freeCancellation", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "localizedConditions",
            StringType.type.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "policyCategory",
            MiscUtils2.notNullScalar(StringType.type, "policyCategory", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "policyDescription",
            MiscUtils2.notNullScalar(StringType.type, "policyDescription", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Each entry passes its nested list twice, once through emptyListChecked and once as is. Both
     * must name the same list.
     */
    val product: List<SelectionField> = listOf(
        SelectionField(
            "paxRules",
            MiscUtils2.notNullObject(PaxRules.type, "paxRules", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", paxRules),
            paxRules
        ),
        SelectionField(
            "travellerBookingQuestions",
            MiscUtils2.objectList(TravellerBookingQuestionType.type, "travellerBookingQuestions", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", travellerBookingQuestions),
            travellerBookingQuestions
        ),
        SelectionField(
            "cancellationPolicy",
            MiscUtils2.notNullObject(CancellationPolicyObjectType.type, "cancellationPolicy", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", cancellationPolicy),
            cancellationPolicy
        )
    )

    /**
     * "answer" is the only entry here given a list from emptyListFor. The other two leave that
     * argument empty.
     */
    val bookingAnswers: List<SelectionField> = listOf(
        SelectionField(
            "answer",
            StringType.type,
            null,
            StaticHelpers.emptyListFor(StringType.type, "answer", "name", "type"),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "applicableUnit",
            ApplicableUnit.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "question",
            QuestionType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * bookingAnswers is nested from the list above, so moving this block higher would capture
     * null.
     */
    val travellers: List<SelectionField> = listOf(
        SelectionField(
            "ageBand",
            AgeBand6.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "firstName",
            StringType.type,
            null,
            StaticHelpers.emptyListFor(StringType.type, "firstName", "name", "type"),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "lastName",
            StringType.type,
            null,
            StaticHelpers.emptyListFor(StringType.type, "lastName", "name", "type"),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "leadTraveller",
            MiscUtils2.notNullScalar(BooleanColumnType.type, "leadTraveller", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "id",
            MiscUtils2.notNullScalar(IdSchemaTypes.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "bookingAnswers",
            MiscUtils5.convertAndCheck(BookingAnswerType.type, "bookingAnswers", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", bookingAnswers),
            bookingAnswers
        )
    )

    /**
     * Refers to travellers, which is declared just above it.
     */
    val travellerInfo: List<SelectionField> = listOf(
        SelectionField(
            "editableOnWebOnly",
            BooleanColumnType.type,
            null,
            StaticHelpers.emptyListFor(BooleanColumnType.type, "editableOnWebOnly", "name", "type"),
            emptyList(),
            emptyList()
        ),
        SelectionField(
            "travellers",
            MiscUtils5.convertAndCheck(TravellerType.type, "travellers", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", travellers),
            travellers
        )
    )

    /**
     * Fields selected only when the result's concrete type is AmendBookingTravellersEligibility.
     */
    val onAmendBookingTravellersEligibility: List<SelectionField> = listOf(
        SelectionField(
            "eligibility",
            ChangeStatus.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Fields selected only when the result's concrete type is AmendBookingTravellersError.
     */
    val onAmendBookingTravellersError: List<SelectionField> = listOf(
        SelectionField(
            "errorType",
            ErrorType2.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    // Union result: __typename plus one inline fragment per possible type
    val amendBookingTravellersEligibility: List<CompiledSelection> = listOf(
        SelectionField(
            "__typename",
            MiscUtils2.notNullScalar(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledFragment(
            "AmendBookingTravellersEligibility",
            PayloadUtils.singletonListOf("AmendBookingTravellersEligibility", "AmendBookingTravellersEligibility", "typeCondition", "possibleTypes"),
            PayloadUtils.emptyListChecked("selections", onAmendBookingTravellersEligibility),
            onAmendBookingTravellersEligibility
        ),
        CompiledFragment(
            "AmendBookingTravellersError",
            PayloadUtils.singletonListOf("AmendBookingTravellersError", "AmendBookingTravellersError", "typeCondition", "possibleTypes"),
            PayloadUtils.emptyListChecked("selections", onAmendBookingTravellersError),
            onAmendBookingTravellersError
        )
    )

    /**
     * Top-level selections, declared last because they nest product, travellerInfo and the union
     * list.
     */
    val root: List<SelectionField> = listOf(
        SelectionField(
            "product",
            PdpProductSelections.productType,
            null,
            MiscUtils2.emptyFieldList(PdpProductSelections.productType, "product", "name", "type"),
            PayloadUtils.emptyListChecked("selections", product),
            product
        ),
        SelectionField(
            "travellerInfo",
            MiscUtils2.notNullObject(BookingTravellerInfoType.BOOKING_TRAVELLER_INFO, "travellerInfo", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", travellerInfo),
            travellerInfo
        ),
        SelectionField(
            "amendBookingTravellersEligibility",
            AmendEligibilityTypes.type,
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", amendBookingTravellersEligibility),
            amendBookingTravellersEligibility
        )
    )
}
