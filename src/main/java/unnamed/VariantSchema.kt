/*
 * Apollo ObjectType for the GraphQL type Variant, built once with only its name.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object VariantSchema {
    @JvmField
    val variant: ObjectType = ObjectType.Builder("Variant").build()
}
