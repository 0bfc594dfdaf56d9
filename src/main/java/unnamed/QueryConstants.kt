/*
 * Holds two prebuilt Apollo definitions: a productCode argument and the Query object type.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import kotlin.collections.emptyList

object QueryConstants {

    val fieldSet: ResponseFieldType = CompiledArgumentDefinition.Builder("productCode").build()
    val queryType: ObjectType = ObjectType.Builder("Query").build()
}
