/*
 * Holds one shared Apollo ObjectType built with the name "StartTime".
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

import kotlin.collections.emptyList

object StartTimeAttributes {
    @JvmField
    val startTimeAttribute = ObjectType.Builder("StartTime").build()
}
