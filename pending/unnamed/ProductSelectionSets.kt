package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

/**
 * Each list is a GraphQL selection set. Kotlin initializes object properties in declaration order,
 * so the nested lists must stay above productFields, which reads them. Moved below it, they would
 * still be null when productFields is built.
 */
public object ProductSelectionSets {
  /**
   * __typename is selected next to the PricingInfo inline fragment so the response type can be
   * matched. The fragment's own fields come from PriceSelectionSets.pricingSelections.
   */
  public val pricingInfoFields: List<CompiledSelection> = listOf(CompiledField(
    responseName="__typename", 
    fieldType=ScalarTypeHolder.stringType.notNull(),
    forceVisibility=null, 
    arguments=listOf<Argument2>(), 
     
    argumentsList=listOf<Any>(), 
    selectionSet=listOf<Any>()
  ),
  CompiledFragment(
    typeCondition="PricingInfo", 
    typeNames=listOf("PricingInfo"),
     
    argumentsList=listOf<Any>(), 
    selectionSetList=PriceSelectionSets.pricingSelections
  ))


  /**
   * This follows the same pattern as pricingInfoFields for the Photo type, using
   * MediaFieldSelections.photoSelections.
   */
  public val photoFields: List<CompiledSelection> = listOf(CompiledField(
    responseName="__typename", 
    fieldType=ScalarTypeHolder.stringType.notNull(),
    forceVisibility=null, 
    arguments=listOf<Argument2>(), 
     
    argumentsList=listOf<Any>(), 
    selectionSet=listOf<Any>()
  ),
  CompiledFragment(
    typeCondition="Photo", 
    typeNames=listOf("Photo"),
     
    argumentsList=listOf<Any>(), 
    selectionSetList=MediaFieldSelections.photoSelections
  ))


  /**
   * This is a single string leaf with no sub-selection. productFields uses it for title.
   */
  public val textFields: List<CompiledField> = listOf(CompiledField(
    responseName="text", 
    fieldType=ScalarTypeHolder.stringType,
    forceVisibility=null, 
    arguments=emptyList(), 
     
    argumentsList=listOf<Any>(), 
    selectionSet=listOf<Any>()
  ))


  /**
   * Only city and country are requested for primaryLocation.
   */
  public val addressFields: List<CompiledField> = listOf(CompiledField(
    responseName="city", 
    fieldType=ScalarTypeHolder.stringType,
    forceVisibility=null, 
    arguments=emptyList(), 
     
    argumentsList=listOf<Any>(), 
    selectionSet=listOf<Any>()
  ),
  CompiledField(
    responseName="country", 
    fieldType=ScalarTypeHolder.stringType,
    forceVisibility=null, 
    arguments=emptyList(), 
     
    argumentsList=listOf<Any>(), 
    selectionSet=listOf<Any>()
  ))


  /**
   * The ReviewSummary fragment reuses QueryReviewSummary.selections, paired with __typename as
   * above.
   */
  public val reviewSummaryFields: List<CompiledSelection> = listOf(CompiledField(
    responseName="__typename", 
    fieldType=ScalarTypeHolder.stringType.notNull(),
    forceVisibility=null, 
    arguments=listOf<Argument2>(), 
     
    argumentsList=listOf<Any>(), 
    selectionSet=listOf<Any>()
  ),
  CompiledFragment(
    typeCondition="ReviewSummary", 
    typeNames=listOf("ReviewSummary"),
     
    argumentsList=listOf<Any>(), 
    selectionSetList=QueryReviewSummary.selections
  ))


  /**
   * The fragment condition is ProductItinerary, with three possible concrete types. A response
   * object of any of them gets DurationSelections2.fixedDurationFields.
   */
  public val productItineraryFields: List<CompiledSelection> = listOf(CompiledField(
    responseName="__typename", 
    fieldType=ScalarTypeHolder.stringType.notNull(),
    forceVisibility=null, 
    arguments=listOf<Argument2>(), 
     
    argumentsList=listOf<Any>(), 
    selectionSet=listOf<Any>()
  ),
  CompiledFragment(
    typeCondition="ProductItinerary", 
    typeNames=listOf<Any>(
      "Itinerary",
      "ProductMultiDayTourItinerary",
      "ProductSingleDayTourItinerary",
    ), 
    argumentsList=emptyList(),
     
    selectionSetList=DurationSelections2.fixedDurationFields
  ))


  /**
   * Every object field passes the same list twice: as selectionSet and wrapped as the "selections"
   * argument. Both must change together. reviewSummary is the only field with forceVisibility set.
   * It also carries extra arguments: PdpProductSelections.limitField and the enum value ALL.
   */
  public val productFields: List<CompiledField> = listOf(CompiledField(
    responseName="productCode", 
    fieldType=IdTypeHolder.idType.notNull(),
    forceVisibility=null, 
    arguments=listOf<Argument2>(), 
     
    argumentsList=listOf<Any>(), 
    selectionSet=listOf<Any>()
  ),
  CompiledField(
    responseName="pricingInfo", 
    fieldType=PricingInfoObjectType.type,
    forceVisibility=null, 
    arguments=emptyList(),
     
    argumentsList=emptyList(),
    selectionSet=pricingInfoFields
  ),
  CompiledField(
    responseName="defaultPhoto", 
    fieldType=PhotoFieldType.type.notNull(),
    forceVisibility=null, 
    arguments=listOf<Argument2>(), 
     
    argumentsList=emptyList(),
    selectionSet=photoFields
  ),
  CompiledField(
    responseName="title", 
    fieldType=TextValueDefaults.textValueType.notNull(),
    forceVisibility=null, 
    arguments=listOf<Argument2>(), 
     
    argumentsList=emptyList(),
    selectionSet=textFields
  ),
  CompiledField(
    responseName="primaryLocation", 
    fieldType=LocationObjectType.type,
    forceVisibility=null, 
    arguments=emptyList(),
     
    argumentsList=emptyList(),
    selectionSet=addressFields
  ),
  CompiledField(
    responseName="reviewSummary", 
    fieldType=ReviewSummaryType.type.notNull(),
    forceVisibility="reviewSummary", 
    arguments=MiscUtils2.emptyList(), 
     
    argumentsList=listOf(CompiledArgument.Builder(PdpProductSelections.limitField).value("ALL").build()),
    selectionSet=reviewSummaryFields
  ),
  CompiledField(
    responseName="itinerary", 
    fieldType=FieldTypes.wrap(ItineraryObjectType.type),
    forceVisibility=null, 
    arguments=listOf<Argument2>(), 
     
    argumentsList=emptyList(),
    selectionSet=productItineraryFields
  ))
}
