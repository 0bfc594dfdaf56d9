package unnamed

import com.apollographql.apollo.api.notNull

internal abstract class ProfileSelections {
    companion object {
        /**
         * Each nested selection asks for a non-null __typename first, then the fragment fields for
         * the single matching type. Adapters that read __typename as required fail through
         * missingField when it is absent, so it must stay first and non-null.
         */
        val __phoneNumber = listOf(
            SelectionField(
                "__typename", StringType.notNull(),
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            WithDocumentExhaustive(
                "PhoneNumber",
                listOf("PhoneNumber"),
                condition = emptyList(),
                selections = PhoneFieldDefinitions.fields,
            ),
        )

        /**
         * Same shape as __phoneNumber, for GeoLocation. Used only by hometown, which is selected
         * under the includeHometown condition, so this part of the response may be missing.
         */
        val __hometown = listOf(
            SelectionField(
                "__typename", StringType.notNull(),
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            WithDocumentExhaustive(
                "GeoLocation",
                listOf("GeoLocation"),
                condition = emptyList(),
                selections = GeoSchema.geoFields,
            ),
        )

        /**
         * Used only by credits, which carries the includeCredits condition. A response may
         * therefore lack it entirely whenever that variable excludes it.
         */
        val __credits = listOf(
            SelectionField(
                "__typename", StringType.notNull(),
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            WithDocumentExhaustive(
                "UserCredits",
                listOf("UserCredits"),
                condition = emptyList(),
                selections = SummaryFieldSelections.summarySelections,
            ),
        )

        /**
         * id is the only scalar selected as non-null, and the other scalars may come back null.
         * hometown, credits and subscribeToCrmEmails each carry a condition on a query variable,
         * so the response may omit them. The remaining fields are selected on every request.
         */
        val profileSelections: List<SelectionField> = listOf(
            SelectionField("id", IdSchemaTypes.idType.notNull(),
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            SelectionField("nickname", StringType,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            SelectionField("firstName", StringType,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            SelectionField("lastName", StringType,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            SelectionField("email", StringType,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            SelectionField("dateOfBirth", DATE_TYPE,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            SelectionField("tourGuideLanguage", languageType,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            SelectionField("specialRequirements", StringType,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            SelectionField("phoneNumber", PhoneNumberDefinition.phoneNumber,
                alias = null, condition = emptyList(), arguments = emptyList(),
                selections = __phoneNumber,
            ),
            SelectionField("hometown", GeoLocationSchema.geoLocation,
                alias = null, condition = listOf(SelectionCondition("includeHometown")), arguments = emptyList(),
                selections = __hometown,
            ),
            SelectionField("credits", UserCreditsSchema.userCredits,
                alias = null, condition = listOf(SelectionCondition("includeCredits")), arguments = emptyList(),
                selections = __credits,
            ),
            SelectionField("subscribeToCrmEmails", BooleanColumnType,
                alias = null, condition = listOf(SelectionCondition("includeSubscribeTo")), arguments = emptyList(),
                selections = emptyList(),
            ),
        )
    }
}
