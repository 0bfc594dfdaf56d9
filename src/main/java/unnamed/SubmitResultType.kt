/*
 * Apollo ObjectType for SubmitVisitorTravellerPreferencesQuestionnaireResult, with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

@JvmField
val type: ObjectType = ObjectType.Builder(
    "SubmitVisitorTravellerPreferencesQuestionnaireResult",
).keyFields(
    emptyList(),
).interfaces(
    emptyList(),
).embeddedFields(
    emptyList()
).build()
