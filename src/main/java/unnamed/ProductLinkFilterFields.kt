/*
 * Describes, as compiled Apollo selections, the fields a product link filter asks for. These are
 * its destination, key, name and a list of values whose shape depends on their concrete type. The
 * last property, selections, is the root. Each nested field points at one of the smaller lists
 * declared above it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import unnamed.AttractionType as Attraction

/**
 * Properties initialize from top to bottom, so every list must be declared before the list that
 * nests it.
 */
object ProductLinkFilterFields {
  /**
   * The root destination selects only __typename directly; its other fields come from
   * ProductLinkFilterDestinationFields and apply when the typename is Destination.
   */
  val rootDestinationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Destination",
      possibleTypes = listOf("Destination")
    ).selections(ProductLinkFilterDestinationFields.selections)
      .build()
  )


  val attractionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )


  /**
   * The attraction field's type is not wrapped in notNull, so this field may come back null.
   */
  val withAttractionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attraction",
      type = Attraction.type
    ).selections(attractionSelections)
      .build()
  )


  val valueDestinationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canonicalName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )


  val withDestinationSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "destination",
      type = DestinationFields2.DESTINATION
    ).selections(valueDestinationSelections)
      .build()
  )


  /**
   * Values are polymorphic: __typename is always selected, and the attraction or destination
   * branch applies only when the typename matches that fragment's condition.
   */
  val valuesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProductLinkOptionFilterValueWithAttraction",
      possibleTypes = listOf("ProductLinkOptionFilterValueWithAttraction")
    ).selections(withAttractionSelections)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "ProductLinkOptionFilterValueWithDestination",
      possibleTypes = listOf("ProductLinkOptionFilterValueWithDestination")
    ).selections(withDestinationSelections)
      .build()
  )


  /**
   * values is a non-null list of non-null elements, while destination has no notNull and may be
   * null.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "destination",
      type = DestinationFields2.DESTINATION
    ).selections(rootDestinationSelections)
      .build(),
    CompiledField.Builder(
      name = "key",
      type = FilterKey.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "values",
      type = ProductLinkOptionFilter.productLinkOptionFilterType.notNull().list().notNull()
    ).selections(valuesSelections)
      .build()
  )

}
