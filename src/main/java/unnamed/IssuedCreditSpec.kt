package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Object type of bookedItemCredit.issuedCredit (activeFrom, expiresAt, awardAmount,
 * immediatelyAvailable). The document does not name it; IssuedCredit stands for it.
 */
object IssuedCreditSpec {
    val issuedCredit: ObjectType = ObjectType.Builder("IssuedCredit").build()
}
