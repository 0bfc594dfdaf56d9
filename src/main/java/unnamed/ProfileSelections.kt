/*
 * Describes, as CompiledField lists, the fields selected on a user profile and the nested
 * selections of three of them. profileSelections lists the plain fields first, then phoneNumber,
 * hometown and credits, each built from one of the nested lists, and finally subscribeToCrmEmails.
 * Each nested list has the same shape: a non-null __typename field, then a WithDocumentExhaustive
 * entry that names a single type and takes its selections from another object.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import unnamed.DateTypes.DATE_TYPE

/**
 * Holds no instance state; every list lives in the companion.
 */
internal abstract class ProfileSelections {
    companion object {
        /** The tourGuideLanguage field's type: the Locale scalar (LanguageTypes). */
        private val languageType get() = LanguageTypes.TYPE

        /**
         * Used as phoneNumber's selections below; the PhoneNumber entry takes its fields from
         * PhoneFieldDefinitions.fields.
         */
        val __phoneNumber = listOf(
            CompiledField.Builder(
                "__typename", GraphQLString.type.notNull(),
            ).condition( condition = emptyList(),
            ).selections( selections = emptyList(),
            ).build(
            ),
            WithDocumentExhaustive(
                "PhoneNumber",
                listOf("PhoneNumber"),
                condition = emptyList(),
                selections = PhoneFieldDefinitions.fields,
            ),
        )

        /**
         * Same shape for hometown, with the GeoLocation fields taken from GeoSchema.geoFields.
         */
        val __hometown = listOf(
            CompiledField.Builder(
                "__typename", GraphQLString.type.notNull(),
            ).condition( condition = emptyList(),
            ).selections( selections = emptyList(),
            ).build(
            ),
            WithDocumentExhaustive(
                "GeoLocation",
                listOf("GeoLocation"),
                condition = emptyList(),
                selections = GeoSchema.geoFields,
            ),
        )

        /**
         * Same shape for credits, with the UserCredits fields taken from
         * SummaryFieldSelections.summarySelections.
         */
        val __credits = listOf(
            CompiledField.Builder(
                "__typename", GraphQLString.type.notNull(),
            ).condition( condition = emptyList(),
            ).selections( selections = emptyList(),
            ).build(
            ),
            WithDocumentExhaustive(
                "UserCredits",
                listOf("UserCredits"),
                condition = emptyList(),
                selections = SummaryFieldSelections.summarySelections,
            ),
        )

        /**
         * Companion properties initialise in declaration order, so the three nested lists must
         * stay above this one; if moved below it, they would still be null when this list is
         * built.
         */
        val profileSelections: List<CompiledField> = listOf(
            CompiledField.Builder("id", GraphQLID.type.notNull(),
            ).condition( condition = emptyList(),
            ).selections( selections = emptyList(),
            ).build(
            ),
            CompiledField.Builder("nickname", GraphQLString.type,
            ).condition( condition = emptyList(),
            ).selections( selections = emptyList(),
            ).build(
            ),
            CompiledField.Builder("firstName", GraphQLString.type,
            ).condition( condition = emptyList(),
            ).selections( selections = emptyList(),
            ).build(
            ),
            CompiledField.Builder("lastName", GraphQLString.type,
            ).condition( condition = emptyList(),
            ).selections( selections = emptyList(),
            ).build(
            ),
            CompiledField.Builder("email", GraphQLString.type,
            ).condition( condition = emptyList(),
            ).selections( selections = emptyList(),
            ).build(
            ),
            CompiledField.Builder("dateOfBirth", DATE_TYPE,
            ).condition( condition = emptyList(),
            ).selections( selections = emptyList(),
            ).build(
            ),
            CompiledField.Builder("tourGuideLanguage", languageType,
            ).condition( condition = emptyList(),
            ).selections( selections = emptyList(),
            ).build(
            ),
            CompiledField.Builder("specialRequirements", GraphQLString.type,
            ).condition( condition = emptyList(),
            ).selections( selections = emptyList(),
            ).build(
            ),
            CompiledField.Builder("phoneNumber", PhoneNumberDefinition.phoneNumber,
            ).condition( condition = emptyList(),
            ).selections(
                selections = __phoneNumber,
            ).build(
            ),
            CompiledField.Builder("hometown", GeoLocationSchema.geoLocation,
            ).condition( condition = listOf(SelectionCondition("includeHometown")),
            ).selections(
                selections = __hometown,
            ).build(
            ),
            CompiledField.Builder("credits", UserCreditsSchema.userCredits,
            ).condition( condition = listOf(SelectionCondition("includeCredits")),
            ).selections(
                selections = __credits,
            ).build(
            ),
            CompiledField.Builder("subscribeToCrmEmails", GraphQLBoolean.type,
            ).condition( condition = listOf(SelectionCondition("includeSubscribeTo")),
            ).selections(
                selections = emptyList(),
            ).build(
            ),
        )
    }
}
