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
        CompiledField(
            "ageBand",
            AgeBand3.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "minAge",
            MiscUtils2.notNullScalar(CountSchemaType.type, "minAge", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "maxAge",
            MiscUtils2.notNullScalar(CountSchemaType.type, "maxAge", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "minPerBooking",
            MiscUtils2.notNullScalar(CountSchemaType.type, "minPerBooking", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
    val paxRules: List<CompiledField> = listOf(
        CompiledField(
            "maxTravelers",
            MiscUtils2.notNullScalar(CountSchemaType.type, "maxTravelers", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
    val travellerBookingQuestions: List<CompiledField> = listOf(
        CompiledField(
            "applicableUnits",
            ApplicableUnit.type.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
    val cancellationPolicy: List<CompiledField> = listOf(
        CompiledField(
            "freeCancellation",
            MiscUtils2.notNullScalar(BooleanColumnType.type, "freeCancellation", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "localizedConditions",
            StringType.type.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "policyCategory",
            MiscUtils2.notNullScalar(StringType.type, "policyCategory", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
    val product: List<CompiledField> = listOf(
        CompiledField(
            "paxRules",
            MiscUtils2.notNullObject(PaxRules.type, "paxRules", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", paxRules),
            paxRules
        ),
        CompiledField(
            "travellerBookingQuestions",
            MiscUtils2.objectList(TravellerBookingQuestionType.type, "travellerBookingQuestions", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", travellerBookingQuestions),
            travellerBookingQuestions
        ),
        CompiledField(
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
    val bookingAnswers: List<CompiledField> = listOf(
        CompiledField(
            "answer",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "applicableUnit",
            ApplicableUnit.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
    val travellers: List<CompiledField> = listOf(
        CompiledField(
            "ageBand",
            AgeBand6.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "firstName",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "lastName",
            StringType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "leadTraveller",
            MiscUtils2.notNullScalar(BooleanColumnType.type, "leadTraveller", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
            "id",
            MiscUtils2.notNullScalar(IdSchemaTypes.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
    val travellerInfo: List<CompiledField> = listOf(
        CompiledField(
            "editableOnWebOnly",
            BooleanColumnType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        CompiledField(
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
    val onAmendBookingTravellersEligibility: List<CompiledField> = listOf(
        CompiledField(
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
    val onAmendBookingTravellersError: List<CompiledField> = listOf(
        CompiledField(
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
        CompiledField(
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
    val root: List<CompiledField> = listOf(
        CompiledField(
            "product",
            PdpProductSelections.productType,
            null,
            MiscUtils2.emptyFieldList(PdpProductSelections.productType, "product", "name", "type"),
            PayloadUtils.emptyListChecked("selections", product),
            product
        ),
        CompiledField(
            "travellerInfo",
            MiscUtils2.notNullObject(BookingTravellerInfoType.BOOKING_TRAVELLER_INFO, "travellerInfo", "name", "type"),
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", travellerInfo),
            travellerInfo
        ),
        CompiledField(
            "amendBookingTravellersEligibility",
            AmendEligibilityTypes.type,
            null,
            emptyList(),
            PayloadUtils.emptyListChecked("selections", amendBookingTravellersEligibility),
            amendBookingTravellersEligibility
        )
    )
}
