/*
 * Holds the schema's Query object type, built once as a shared constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class QuerySchema {
    companion object {
        val queryType: ObjectType =
            ObjectType.Builder("Query").build()
    }
}
