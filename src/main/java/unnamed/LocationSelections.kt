/*
 * Lists the six fields that the location fragment selects, in the order the fragment names them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

/** The ProductLocationAttributes fragment's fields: `displayName city region country latitude longitude`. */
object LocationSelections {
    /**
     * latitude and longitude use the Float type and the four place names use the String type;
     * reordering the entries changes the compiled selection order.
     */
    val locationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("displayName", GraphQLString.type).build(),
        CompiledField.Builder("city", GraphQLString.type).build(),
        CompiledField.Builder("region", GraphQLString.type).build(),
        CompiledField.Builder("country", GraphQLString.type).build(),
        CompiledField.Builder("latitude", GraphQLFloat.type).build(),
        CompiledField.Builder("longitude", GraphQLFloat.type).build()
    )
}
