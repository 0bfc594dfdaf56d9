/*
 * Holds the Apollo ObjectType for Supplier, built from its name only.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SupplierFields {
    val supplier: ObjectType = ObjectType.Builder("Supplier").build()
}
