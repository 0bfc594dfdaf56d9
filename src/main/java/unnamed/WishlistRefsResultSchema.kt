/*
 * Declares the WishlistRefsResult object type for Apollo, with empty key field, interface and
 * embedded field lists, shared through the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class WishlistRefsResultSchema {
    companion object {
        @JvmField
        val type: ObjectType = run {
            val fields: List<Nothing> = emptyList()
            val inputFields: List<Nothing> = emptyList()
            val args: List<Nothing> = emptyList()
            ObjectType.Builder("WishlistRefsResult").keyFields(fields).interfaces(inputFields).embeddedFields(args).build()
        }
    }
}
