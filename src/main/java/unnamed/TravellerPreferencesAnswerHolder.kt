/*
 * Holds the TravellerPreferencesAnswer GraphQL object type, built once when first accessed.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object TravellerPreferencesAnswerHolder {

    val travellerPreferencesAnswer: ObjectType = ObjectType.Builder("TravellerPreferencesAnswer").build()
}
