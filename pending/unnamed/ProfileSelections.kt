package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

internal abstract class ProfileSelections {
    companion object {
        /**
         * Each nested selection asks for a non-null __typename first, then the fragment fields for
         * the single matching type. Adapters that read __typename as required fail through
         * missingField when it is absent, so it must stay first and non-null.
         */
        val __phoneNumber = listOf(
            CompiledField(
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
            CompiledField(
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
            CompiledField(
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
        val profileSelections: List<CompiledField> = listOf(
            CompiledField("id", IdSchemaTypes.idType.notNull(),
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            CompiledField("nickname", StringType,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            CompiledField("firstName", StringType,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            CompiledField("lastName", StringType,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            CompiledField("email", StringType,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            CompiledField("dateOfBirth", DATE_TYPE,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            CompiledField("tourGuideLanguage", languageType,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            CompiledField("specialRequirements", StringType,
                alias = null, condition = emptyList(), arguments = emptyList(), selections = emptyList(),
            ),
            CompiledField("phoneNumber", PhoneNumberDefinition.phoneNumber,
                alias = null, condition = emptyList(), arguments = emptyList(),
                selections = __phoneNumber,
            ),
            CompiledField("hometown", GeoLocationSchema.geoLocation,
                alias = null, condition = listOf(SelectionCondition("includeHometown")), arguments = emptyList(),
                selections = __hometown,
            ),
            CompiledField("credits", UserCreditsSchema.userCredits,
                alias = null, condition = listOf(SelectionCondition("includeCredits")), arguments = emptyList(),
                selections = __credits,
            ),
            CompiledField("subscribeToCrmEmails", BooleanColumnType,
                alias = null, condition = listOf(SelectionCondition("includeSubscribeTo")), arguments = emptyList(),
                selections = emptyList(),
            ),
        )
    }
}
