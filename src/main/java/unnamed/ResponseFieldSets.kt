/*
 * Builds, as Apollo compiled selections, the tree of fields requested for a set of filter groups:
 * rootFields names nine groups, each group list selects a header and a list of entries, and each
 * entry list selects the leaf fields. The lists are built once, in declaration order, when the
 * object is first used, so every list must stay below the lists it passes to selections. The type
 * wrappers carry nullability: X.notNull().list().notNull() is the GraphQL type [X!]!, where an
 * empty list is valid and a null list or null entry is not. A field without notNull may come back
 * null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** Selection sets of the filter groups: each list holds the fields requested for one object type. */
object ResponseFieldSets {
  /**
   * A single nullable text leaf, used as the selection for each tag's name, so a tag name is an
   * object holding text rather than a plain string.
   */
  @JvmField
  val textField =
      listOf(
          CompiledField.Builder("text", GraphQLString.type,
          ).build(
          ))

  /**
   * Only the non-null id is requested for each entry of a tag's tags list, so those nested entries
   * carry no name.
   */
  @JvmField
  val idField =
      listOf(
          CompiledField.Builder("id",
              GraphQLID.type.notNull(),
          ).build(
          ))

  /**
   * Fields for one entry of tagCategory: its id, its name as a text object, and its tags as a
   * [X!]! list.
   */
  @JvmField
  val tagFields =
      listOf(
          CompiledField.Builder("id",
              GraphQLID.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("name", TextValueDefaults.textValueType,
          ).selections( textField
          ).build(
          ),
          CompiledField.Builder("tags",
              TagItemType.tagType.notNull().list().notNull(),
          ).selections( idField
          ).build(
          ))

  /**
   * Body of the category group; its header has no notNull, like attractions and nearby, while the
   * price, timeOfDay, ratings, duration, special and languages headers do.
   */
  @JvmField
  val tagCategoryFields =
      listOf(
          CompiledField.Builder("header", GraphQLString.type,
          ).build(
          ),
          CompiledField.Builder("tagCategory",
              TagCategoryItemType.tagCategoryType.notNull().list().notNull(),
          ).selections(
              tagFields
          ).build(
          ))

  /**
   * Same content as textField but a separate list, so editing one leaves the other selection
   * unchanged; this one feeds each attraction's name.
   */
  @JvmField
  val textSelections =
      listOf(
          CompiledField.Builder("text", GraphQLString.type,
          ).build(
          ))

  /**
   * Each attraction selects the same id and name shape as a tag, but no nested tags.
   */
  @JvmField
  val attractionFields =
      listOf(
          CompiledField.Builder("id",
              GraphQLID.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("name", TextValueDefaults.textValueType,
          ).selections( textSelections
          ).build(
          ))

  /**
   * Body of the attractions group: a nullable header and a [X!]! list of attractions.
   */
  @JvmField
  val attractionGroup =
      listOf(
          CompiledField.Builder("header", GraphQLString.type,
          ).build(
          ),
          CompiledField.Builder("attractions",
              AttractionItemType.attractionItemType.notNull().list().notNull(),
          ).selections(
              attractionFields
          ).build(
          ))

  /**
   * Another copy of the text leaf, used only for nearby entry names.
   */
  @JvmField
  val nearbyTextSelections =
      listOf(
          CompiledField.Builder("text", GraphQLString.type,
          ).build(
          ))

  /**
   * Nearby entries select id and name, the name through nearbyTextSelections.
   */
  @JvmField
  val nearbyFields =
      listOf(
          CompiledField.Builder("id",
              GraphQLID.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("name", TextValueDefaults.textValueType,
          ).selections(
              nearbyTextSelections
          ).build(
          ))

  /**
   * Body of the nearby group, shaped like attractionGroup with a different field name and item
   * type.
   */
  @JvmField
  val nearbyGroup =
      listOf(
          CompiledField.Builder("header", GraphQLString.type,
          ).build(
          ),
          CompiledField.Builder("nearby",
              NearbyItemType.nearbyItemType.notNull().list().notNull(),
          ).selections(
              nearbyFields
          ).build(
          ))

  /**
   * Money subselection: __typename is always requested, and the Money fragment, whose
   * possible-types list holds only Money, adds AmountCurrencyFields.fieldDefinitions when the
   * returned typename is Money.
   */
  @JvmField
  val moneyTypenameFragment =
      listOf(
          CompiledField.Builder("__typename",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledFragment.Builder(
              "Money",
              listOf("Money"),
          ).selections( AmountCurrencyFields.fieldDefinitions
          ).build(
          ))

  /**
   * Same content as moneyTypenameFragment, kept as its own list for the to field.
   */
  @JvmField
  val moneyTypenameSelections =
      listOf(
          CompiledField.Builder("__typename",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledFragment.Builder("Money",
              listOf("Money"),
          ).selections(
              AmountCurrencyFields.fieldDefinitions
          ).build(
          ))

  /**
   * Same content again, kept as its own list for the increment field.
   */
  @JvmField
  val moneyTypenameAlt =
      listOf(
          CompiledField.Builder("__typename",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledFragment.Builder("Money",
              listOf("Money"),
          ).selections(
              AmountCurrencyFields.fieldDefinitions
          ).build(
          ))

  /**
   * Price range value: from, to and increment are each a non-null Money object, each selected
   * through its own copy of the Money subselection.
   */
  @JvmField
  val priceRangeFields =
      listOf(
          CompiledField.Builder("from",
              MoneyType.MONEY_TYPE.notNull(),
          ).selections(
              moneyTypenameFragment
          ).build(
          ),
          CompiledField.Builder("to",
              MoneyType.MONEY_TYPE.notNull(),
          ).selections(
              moneyTypenameSelections
          ).build(
          ),
          CompiledField.Builder("increment",
              MoneyType.MONEY_TYPE.notNull(),
          ).selections(
              moneyTypenameAlt
          ).build(
          ))

  /**
   * Leaf pair for a price special entry: a non-null label and an inputKey typed with
   * InputKeyEnum.inputKey, read as a leaf with no subselection.
   */
  @JvmField
  val inputKeyFields =
      listOf(
          CompiledField.Builder("value",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("inputKey", InputKeyEnum.inputKey.notNull(),
          ).build(
          ))

  /**
   * Body of price's special field: a non-null header and a [X!]! list of entries.
   */
  @JvmField
  val headerValueFields =
      listOf(
          CompiledField.Builder("header",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("values",
              SpecialFilterValueDefinition.specialFilterValue.notNull().list().notNull(),
          ).selections(
              inputKeyFields
          ).build(
          ))

  /**
   * Body of the price group: a non-null header, a non-null range value and a non-null special
   * block, so a response with any of them null breaks the declared nullability.
   */
  @JvmField
  val priceFields =
      listOf(
          CompiledField.Builder("header",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("value",
              ValueFilterHolder.valueFilter.notNull(),
          ).selections(
              priceRangeFields
          ).build(
          ),
          CompiledField.Builder("special",
              SpecialFilterHolder.specialFilter.notNull(),
          ).selections(
              headerValueFields
          ).build(
          ))

  /**
   * Time-of-day entries select a value, a description and an inputKey typed with
   * InputKeyHolder.inputKey as a leaf, unlike the ratings and duration inputKey, which is an
   * object with from and to.
   */
  @JvmField
  val descriptionFields =
      listOf(
          CompiledField.Builder("value",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("description",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("inputKey", InputKeyHolder.inputKey.notNull(),
          ).build(
          ))

  /**
   * Body of the timeOfDay group: a non-null header and a [X!]! list of entries.
   */
  @JvmField
  val timeOfDayFields =
      listOf(
          CompiledField.Builder("header",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("values",
              TimeOfDayFilterDefaults.TimeOfDayFilter.notNull().list().notNull(),
          ).selections(
              descriptionFields
          ).build(
          ))

  /**
   * Bounds typed with Count.type and no notNull, so either from or to can be null.
   */
  @JvmField
  val dateRangeFields =
      listOf(
          CompiledField.Builder("from", Count.type,
          ).build(
          ),
          CompiledField.Builder("to", Count.type,
          ).build(
          ))

  /**
   * Ratings entries select a label, a non-null numStars and an inputKey object whose bounds come
   * from dateRangeFields.
   */
  @JvmField
  val ratingFields =
      listOf(
          CompiledField.Builder("value",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("numStars",
              Count.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("inputKey",
              InputKeyFilterHolder.inputKeyFilter.notNull(),
          ).selections(
              dateRangeFields
          ).build(
          ))

  /**
   * Body of the ratings group: a non-null header and a [X!]! list of entries.
   */
  @JvmField
  val ratingGroup =
      listOf(
          CompiledField.Builder("header",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("values",
              RatingsFilterValues.ratingsFilterValue.notNull().list().notNull(),
          ).selections(
              ratingFields
          ).build(
          ))

  /**
   * Same from and to content as dateRangeFields, kept as its own list for duration entries.
   */
  @JvmField
  val fromToFields =
      listOf(
          CompiledField.Builder("from", Count.type,
          ).build(
          ),
          CompiledField.Builder("to", Count.type,
          ).build(
          ))

  /**
   * Duration entries select a label and an inputKey object with nullable from and to bounds.
   */
  @JvmField
  val inputKeyValueFields =
      listOf(
          CompiledField.Builder("value",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("inputKey",
              InputKeyFilterHolder.inputKeyFilter.notNull(),
          ).selections(
              fromToFields
          ).build(
          ))

  /**
   * Body of the duration group: a non-null header and a [X!]! list of entries.
   */
  @JvmField
  val durationFields =
      listOf(
          CompiledField.Builder("header",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("values",
              DurationFilterValueHolder.DURATION_FILTER_VALUE.notNull().list().notNull(),
          ).selections(
              inputKeyValueFields
          ).build(
          ))

  /**
   * Same content as inputKeyFields, used by the top-level special group rather than price's
   * special block.
   */
  @JvmField
  val valueKeyFields =
      listOf(
          CompiledField.Builder("value",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("inputKey", InputKeyEnum.inputKey.notNull(),
          ).build(
          ))

  /**
   * Body of the top-level special group, selecting the same shape as price's special block through
   * separate lists.
   */
  @JvmField
  val specialFields =
      listOf(
          CompiledField.Builder("header",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("values",
              SpecialFilterValueDefinition.specialFilterValue.notNull().list().notNull(),
          ).selections(
              valueKeyFields
          ).build(
          ))

  /**
   * Language entries request only languageCode, a non-null string.
   */
  @JvmField
  val languageCodeFields =
      listOf(
          CompiledField.Builder("languageCode",
              GraphQLString.type.notNull(),
          ).build(
          ))

  /**
   * Body of the languages group: a non-null header and a [X!]! list of entries.
   */
  @JvmField
  val languagesFields =
      listOf(
          CompiledField.Builder("header",
              GraphQLString.type.notNull(),
          ).build(
          ),
          CompiledField.Builder("values",
              LanguageFilterHolder.languageFilter.notNull().list().notNull(),
          ).selections(
              languageCodeFields
          ).build(
          ))

  /**
   * Top-level selection of nine filter groups, none wrapped in notNull, so any group may come back
   * null; each group points at a group list declared above.
   */
  @JvmField
  val rootFields =
      listOf(
          CompiledField.Builder("category", CategoryFilters.categoryFilter,
          ).selections( tagCategoryFields
          ).build(
          ),
          CompiledField.Builder("attractions", AttractionsFilterHolder.attractionsFilter,
          ).selections( attractionGroup
          ).build(
          ),
          CompiledField.Builder("nearby", NearbyFilterDefinitions.nearbyFilter,
          ).selections( nearbyGroup
          ).build(
          ),
          CompiledField.Builder("price", PriceFilterSchema.type,
          ).selections( priceFields
          ).build(
          ),
          CompiledField.Builder("timeOfDay", TimeOfDayItemType.timeOfDayType,
          ).selections( timeOfDayFields
          ).build(
          ),
          CompiledField.Builder("ratings", RatingsFilters.ratingsFilter,
          ).selections( ratingGroup
          ).build(
          ),
          CompiledField.Builder("duration", DurationFilterDefaults.durationFilter,
          ).selections( durationFields
          ).build(
          ),
          CompiledField.Builder("special", SpecialFilterHolder.specialFilter,
          ).selections( specialFields
          ).build(
          ),
          CompiledField.Builder("languages", LanguagesItemType.languagesType,
          ).selections( languagesFields
          ).build(
          ))
}
