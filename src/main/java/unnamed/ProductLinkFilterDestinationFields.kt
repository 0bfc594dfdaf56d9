package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * The TTDUrlDestinationAttributes fragment (`on Destination { canonicalName id }`) that a product
 * link filter's destination spreads (ProductLinkFilterFields.rootDestinationSelections).
 */
object ProductLinkFilterDestinationFields {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canonicalName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )
}
