/*
 * Builds an Apollo ObjectType named TravelCompanionBookingSharingInfo, with nothing else set.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object TravelCompanionBookingSharingInfoSchema {
    val TYPE = ObjectType.Builder("TravelCompanionBookingSharingInfo").build()
}
