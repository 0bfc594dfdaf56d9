/*
 * Exposes one shared Apollo ObjectType named ProductMeetingPointInfo, built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class ProductMeetingPointInfoHolder {
    companion object {
        val productMeetingPointInfo = ObjectType.Builder("ProductMeetingPointInfo").build()
    }
}
