package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** The AddressAttributes fragment's fields (`streets city state country postalCode`), nullable as AddressAdapter reads them. */
object AddressFragmentSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("streets", GraphQLString.type.notNull().list()).build(),
        CompiledField.Builder("city", GraphQLString.type).build(),
        CompiledField.Builder("state", GraphQLString.type).build(),
        CompiledField.Builder("country", GraphQLString.type).build(),
        CompiledField.Builder("postalCode", GraphQLString.type).build()
    )
}

/** The GeoCoordinateAttributes fragment's fields (`latitude longitude`), both required as CoordinateAdapter reads them. */
object GeoCoordinateFragmentSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("latitude", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("longitude", GraphQLFloat.type.notNull()).build()
    )
}

/** ItineraryFieldSelections' name for the GeoCoordinateAttributes fields. */
typealias GeoCoordinateFragment = GeoCoordinateFragmentSelections
