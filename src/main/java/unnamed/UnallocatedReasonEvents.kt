/*
 * Holds the GraphQL object type UnallocatedReason, built from its name alone.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object UnallocatedReasonEvents {

    val definition = ObjectType.Builder("UnallocatedReason").build()
}
