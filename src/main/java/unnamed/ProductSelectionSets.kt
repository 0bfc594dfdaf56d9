/*
 * Compiled GraphQL selection sets for a product, built with Apollo's CompiledField and
 * CompiledFragment builders. The smaller lists, either a non-null __typename beside an inline
 * fragment on one type or plain string fields, are nested as selections of productFields. Kotlin
 * initializes object properties top to bottom, so each of them must stay declared above
 * productFields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

public object ProductSelectionSets {
  /**
   * __typename is selected next to the fragment so a response object can be matched against the
   * fragment's type condition.
   */
  public val pricingInfoFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "__typename", 
    GraphQLString.type.notNull(),
  ).alias(
    null,
  ).condition( 
    listOf<CompiledCondition>(),
  ).arguments( 
     
    listOf<CompiledArgument>(),
  ).selections( 
    listOf<CompiledSelection>()
  ).build(
  ),
  CompiledFragment.Builder(
    typeCondition="PricingInfo", 
    listOf("PricingInfo"),
  ).condition(
     
    listOf<CompiledCondition>(),
  ).selections( 
    PriceSelectionSets.pricingSelections
  ).build(
  ))


  /**
   * This follows the same pattern as pricingInfoFields for the Photo type, using
   * MediaFieldSelections.mediaSourceSelections.
   */
  public val photoFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "__typename", 
    GraphQLString.type.notNull(),
  ).alias(
    null,
  ).condition( 
    listOf<CompiledCondition>(),
  ).arguments( 
     
    listOf<CompiledArgument>(),
  ).selections( 
    listOf<CompiledSelection>()
  ).build(
  ),
  CompiledFragment.Builder(
    typeCondition="Photo", 
    listOf("Photo"),
  ).condition(
     
    listOf<CompiledCondition>(),
  ).selections( 
    MediaFieldSelections.mediaSourceSelections
  ).build(
  ))


  /**
   * A single string text field with no subselections; productFields uses it for title.
   */
  public val textFields: List<CompiledField> = listOf(CompiledField.Builder(
    "text", 
    GraphQLString.type,
  ).alias(
    null,
  ).arguments( 
     
    listOf<CompiledArgument>(),
  ).selections( 
    listOf<CompiledSelection>()
  ).build(
  ))


  /**
   * City and country, both strings without notNull; productFields uses them for primaryLocation.
   */
  public val addressFields: List<CompiledField> = listOf(CompiledField.Builder(
    "city", 
    GraphQLString.type,
  ).alias(
    null,
  ).arguments( 
     
    listOf<CompiledArgument>(),
  ).selections( 
    listOf<CompiledSelection>()
  ).build(
  ),
  CompiledField.Builder(
    "country", 
    GraphQLString.type,
  ).alias(
    null,
  ).arguments( 
     
    listOf<CompiledArgument>(),
  ).selections( 
    listOf<CompiledSelection>()
  ).build(
  ))


  /**
   * The ReviewSummary fragment reuses ReviewSummaryFields.selections, paired with __typename as
   * above.
   */
  public val reviewSummaryFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "__typename", 
    GraphQLString.type.notNull(),
  ).alias(
    null,
  ).condition( 
    listOf<CompiledCondition>(),
  ).arguments( 
     
    listOf<CompiledArgument>(),
  ).selections( 
    listOf<CompiledSelection>()
  ).build(
  ),
  CompiledFragment.Builder(
    typeCondition="ReviewSummary", 
    listOf("ReviewSummary"),
  ).condition(
     
    listOf<CompiledCondition>(),
  ).selections( 
    ReviewSummaryFields.selections
  ).build(
  ))


  /**
   * The fragment lists three possible types, Itinerary and the multi-day and single-day tour
   * itineraries, so the fixed-duration fields apply to any of them; unlike the other fragments it
   * sets no condition.
   */
  public val productItineraryFields: List<CompiledSelection> = listOf(CompiledField.Builder(
    "__typename", 
    GraphQLString.type.notNull(),
  ).alias(
    null,
  ).condition( 
    listOf<CompiledCondition>(),
  ).arguments( 
     
    listOf<CompiledArgument>(),
  ).selections( 
    listOf<CompiledSelection>()
  ).build(
  ),
  CompiledFragment.Builder(
    typeCondition="ProductItinerary", 
    listOf(
      "Itinerary",
      "ProductMultiDayTourItinerary",
      "ProductSingleDayTourItinerary",
    ),
  ).selections(
     
    DurationSelections2.fixedDurationFields
  ).build(
  ))


  /**
   * productCode is the only non-null ID here; reviewSummary is the only field with an alias, equal
   * to its own name, and the only one with an argument, which sets PdpProductSelections.limitField
   * to ALL.
   */
  public val productFields: List<CompiledField> = listOf(CompiledField.Builder(
    "productCode", 
    GraphQLID.type.notNull(),
  ).alias(
    null,
  ).condition( 
    listOf<CompiledCondition>(),
  ).arguments( 
     
    listOf<CompiledArgument>(),
  ).selections( 
    listOf<CompiledSelection>()
  ).build(
  ),
  CompiledField.Builder(
    "pricingInfo", 
    PricingInfoSchema.pricingInfo,
  ).alias(
    null,
  ).selections(
    pricingInfoFields
  ).build(
  ),
  CompiledField.Builder(
    "defaultPhoto", 
    PhotoFieldType.type.notNull(),
  ).alias(
    null,
  ).condition( 
    listOf<CompiledCondition>(),
  ).selections(
    photoFields
  ).build(
  ),
  CompiledField.Builder(
    "title", 
    TextValueDefaults.textValueType.notNull(),
  ).alias(
    null,
  ).condition( 
    listOf<CompiledCondition>(),
  ).selections(
    textFields
  ).build(
  ),
  CompiledField.Builder(
    "primaryLocation", 
    LocationObjectType.type,
  ).alias(
    null,
  ).selections(
    addressFields
  ).build(
  ),
  CompiledField.Builder(
    "reviewSummary", 
    ReviewSummaryType.type.notNull(),
  ).alias(
    "reviewSummary",
  ).condition( 
    MiscUtils2.emptyList(),
  ).arguments( 
     
    listOf(CompiledArgument.Builder(PdpProductSelections.limitField).value("ALL").build()),
  ).selections(
    reviewSummaryFields
  ).build(
  ),
  CompiledField.Builder(
    "itinerary", 
    ProductItinerarySchema.productItinerary,
  ).alias(
    null,
  ).condition( 
    listOf<CompiledCondition>(),
  ).selections(
    productItineraryFields
  ).build(
  ))
}
