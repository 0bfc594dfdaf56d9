package unnamed

/**
 * Nested selection lists are declared before schema because object properties initialise in
 * textual order and schema reads them while it is being built.
 */
object ContactFormSchemas {

    /**
     * Leaf selection with a non-null type and no arguments, conditions or sub-selections.
     */
    @JvmField
    val formattedFields: List<FieldSelection> =
        listOf(
            FieldSelection(
                "formatted",
                OutlinedHelpers.notNullType(
                    SpecialOffer.type, "formatted", "name", "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Leaf selection for "e164Formatted", nested under "phoneNumber" in schema.
     */
    @JvmField
    val e164Fields: List<FieldSelection> =
        listOf(
            FieldSelection(
                "e164Formatted",
                OutlinedHelpers.notNullType(
                    SpecialOffer.type, "e164Formatted", "name", "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Unlike the notNullType leaves above, both fields take SpecialOffer.type directly, with
     * conditions built by OutlinedChecks.emptyConditions.
     */
    @JvmField
    val tradeRegistrationFields: List<FieldSelection> =
        listOf(
            FieldSelection(
                "registrationNumber",
                SpecialOffer.type,
                null,
                OutlinedChecks.emptyConditions(
                    SpecialOffer.type, "registrationNumber", "name", "type"
                ),
                emptyList(),
                emptyList(),
            ),
            FieldSelection(
                "tradeRegisterName",
                SpecialOffer.type,
                null,
                OutlinedChecks.emptyConditions(
                    SpecialOffer.type, "tradeRegisterName", "name", "type"
                ),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Entries with children pass the same list twice: wrapped by argumentsFor under "selections",
     * and again as the child list. Change both together or they disagree.
     */
    @JvmField
    val schema: List<FieldSelection> =
        listOf(
            FieldSelection(
                "business",
                Business.type,
                null,
                OutlinedChecks.emptyConditions(
                    Business.type, "business", "name", "type"
                ),
                emptyList(),
                emptyList(),
            ),
            FieldSelection(
                "code",
                OutlinedHelpers.notNullType(
                    CommitmentCompleteness.type, "code", "name", "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldSelection(
                "contactAddress",
                SupplierContactAddressDefaults.type,
                null,
                OutlinedLists.conditionsFor(
                    "contactAddress", "name", SupplierContactAddressDefaults.type, "type"
                ),
                OutlinedLists.argumentsFor(
                    "selections", formattedFields
                ),
                formattedFields,
            ),
            FieldSelection(
                "contactEmail",
                SpecialOffer.type,
                null,
                OutlinedChecks.emptyConditions(
                    SpecialOffer.type, "contactEmail", "name", "type"
                ),
                emptyList(),
                emptyList(),
            ),
            FieldSelection(
                "dsaApproved",
                Business.type,
                null,
                OutlinedChecks.emptyConditions(
                    Business.type, "dsaApproved", "name", "type"
                ),
                emptyList(),
                emptyList(),
            ),
            FieldSelection(
                "dsaLegalNotice",
                WrappedType
                    .ofType(
                        WrappedType.notNull(
                            SpecialOffer.type
                        )
                    ),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldSelection(
                "name",
                OutlinedHelpers.notNullType(
                    SpecialOffer.type, "name", "name", "type"
                ),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldSelection(
                "phoneNumber",
                SupplierPhoneNumberType.type,
                null,
                OutlinedLists.conditionsFor(
                    "phoneNumber", "name", SupplierPhoneNumberType.type, "type"
                ),
                OutlinedLists.argumentsFor(
                    "selections", e164Fields
                ),
                e164Fields,
            ),
            FieldSelection(
                "tradeRegistration",
                SupplierTradeRegistrations.type,
                null,
                OutlinedLists.conditionsFor(
                    "tradeRegistration", "name", SupplierTradeRegistrations.type, "type"
                ),
                OutlinedLists.argumentsFor(
                    "selections", tradeRegistrationFields
                ),
                tradeRegistrationFields,
            ),
        )

    /**
     * Returns the shared list instance on every call, not a copy.
     */
    @JvmStatic
    fun getSchema(): List<FieldSelection> = schema
}
