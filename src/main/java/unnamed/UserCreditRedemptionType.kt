/*
 * Apollo ObjectType describing the GraphQL type UserCreditRedemption, with empty key fields,
 * interfaces and embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object UserCreditRedemptionType {
    val USER_CREDIT_REDEMPTION_TYPE: ObjectType = ObjectType.Builder(
        "UserCreditRedemption",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
