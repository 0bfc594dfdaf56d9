package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull

/** Selection sets of the filter groups: each list holds the fields requested for one object type. */
object ResponseFieldSets {
  /**
   * Declaration order matters here. Each set appears above every set that nests it, because the
   * properties of an object are initialized from top to bottom.
   */
  @JvmField
  val textField =
      listOf(
          CompiledField("text", StringType.stringType, null,
              FieldChecks.checkedEmptyList(StringType.stringType, "text", "name", "type"),
              emptyList(), emptyList()))

  /**
   * Selects only the id, as a non-null scalar. tagFields uses this as the selection under each
   * tag's nested tags.
   */
  @JvmField
  val idField =
      listOf(
          CompiledField("id",
              FieldTypeHelpers.checkedNonNullScalar(IdSchemaTypes.idType, "id", "name", "type"),
              null, emptyList(), emptyList(), emptyList()))

  /**
   * One tag: its id, its name object narrowed to text, and its nested tags reduced to ids. The
   * nesting therefore ends after one level instead of repeating tagFields.
   */
  @JvmField
  val tagFields =
      listOf(
          CompiledField("id",
              FieldTypeHelpers.checkedNonNullScalar(IdSchemaTypes.idType, "id", "name", "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("name", TextValueDefaults.textValueType, null,
              FieldTypeHelpers.checkedEmptyList(TextValueDefaults.textValueType, "name", "name",
                  "type"),
              PayloadUtils.emptyListChecked("selections", textField), textField),
          CompiledField("tags",
              MiscUtils5.checkedNonNullList(TagItemType.tagType, "tags", "name", "type"), null,
              emptyList(), PayloadUtils.emptyListChecked("selections", idField), idField))

  /**
   * Category group: a header string plus the non-null list of tag categories, each selected with
   * tagFields.
   */
  @JvmField
  val tagCategoryFields =
      listOf(
          CompiledField("header", StringType.stringType, null,
              FieldChecks.checkedEmptyList(StringType.stringType, "header", "name", "type"),
              emptyList(), emptyList()),
          CompiledField("tagCategory",
              MiscUtils5.checkedNonNullList(TagCategoryItemType.tagCategoryType, "tagCategory",
                  "name", "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", tagFields),
              tagFields))

  /**
   * Same single text field as textField, held as a separate list that attractionFields nests under
   * name.
   */
  @JvmField
  val textSelections =
      listOf(
          CompiledField("text", StringType.stringType, null,
              FieldChecks.checkedEmptyList(StringType.stringType, "text", "name", "type"),
              emptyList(), emptyList()))

  /**
   * One attraction: its non-null id and its name narrowed to text.
   */
  @JvmField
  val attractionFields =
      listOf(
          CompiledField("id",
              FieldTypeHelpers.checkedNonNullScalar(IdSchemaTypes.idType, "id", "name", "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("name", TextValueDefaults.textValueType, null,
              FieldTypeHelpers.checkedEmptyList(TextValueDefaults.textValueType, "name", "name",
                  "type"),
              PayloadUtils.emptyListChecked("selections", textSelections), textSelections))

  /**
   * Attractions group: a header plus the non-null list of attractions, each selected with
   * attractionFields.
   */
  @JvmField
  val attractionGroup =
      listOf(
          CompiledField("header", StringType.stringType, null,
              FieldChecks.checkedEmptyList(StringType.stringType, "header", "name", "type"),
              emptyList(), emptyList()),
          CompiledField("attractions",
              MiscUtils5.checkedNonNullList(AttractionItemType.attractionItemType, "attractions",
                  "name", "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", attractionFields),
              attractionFields))

  /**
   * Same single text field as textField, nested under the name of each nearby item.
   */
  @JvmField
  val nearbyTextSelections =
      listOf(
          CompiledField("text", StringType.stringType, null,
              FieldChecks.checkedEmptyList(StringType.stringType, "text", "name", "type"),
              emptyList(), emptyList()))

  @JvmField
  val nearbyFields =
      listOf(
          CompiledField("id",
              FieldTypeHelpers.checkedNonNullScalar(IdSchemaTypes.idType, "id", "name", "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("name", TextValueDefaults.textValueType, null,
              FieldTypeHelpers.checkedEmptyList(TextValueDefaults.textValueType, "name", "name",
                  "type"),
              PayloadUtils.emptyListChecked("selections", nearbyTextSelections),
              nearbyTextSelections))

  /**
   * Same header-plus-list shape as attractionGroup, but the items are typed with nearbyItemType
   * and selected with nearbyFields.
   */
  @JvmField
  val nearbyGroup =
      listOf(
          CompiledField("header", StringType.stringType, null,
              FieldChecks.checkedEmptyList(StringType.stringType, "header", "name", "type"),
              emptyList(), emptyList()),
          CompiledField("nearby",
              MiscUtils5.checkedNonNullList(NearbyItemType.nearbyItemType, "nearby", "name",
                  "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", nearbyFields),
              nearbyFields))

  /**
   * __typename is selected next to the inline fragment so the object can be matched against the
   * "Money" type condition. The fields of AmountCurrencyFields.fieldDefinitions apply only on that
   * match.
   */
  @JvmField
  val moneyTypenameFragment =
      listOf(
          CompiledField("__typename",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "__typename", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledFragment(
              "Money",
              PayloadUtils.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
              emptyList(), AmountCurrencyFields.fieldDefinitions))

  /**
   * Same typename-plus-Money shape as moneyTypenameFragment. priceRangeFields gives from, to and
   * increment each a list of their own.
   */
  @JvmField
  val moneyTypenameSelections =
      listOf(
          CompiledField("__typename",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "__typename", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledFragment("Money",
              PayloadUtils.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
              PayloadUtils.emptyListChecked("selections", AmountCurrencyFields.fieldDefinitions),
              AmountCurrencyFields.fieldDefinitions))

  @JvmField
  val moneyTypenameAlt =
      listOf(
          CompiledField("__typename",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "__typename", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledFragment("Money",
              PayloadUtils.singletonListOf("Money", "Money", "typeCondition", "possibleTypes"),
              PayloadUtils.emptyListChecked("selections", AmountCurrencyFields.fieldDefinitions),
              AmountCurrencyFields.fieldDefinitions))

  /**
   * Price range: from, to and increment are each a non-null Money object.
   */
  @JvmField
  val priceRangeFields =
      listOf(
          CompiledField("from",
              FieldTypeHelpers.checkedNonNullObject(MoneyType.moneyType, "from", "name", "type"),
              null, emptyList(),
              PayloadUtils.emptyListChecked("selections", moneyTypenameFragment),
              moneyTypenameFragment),
          CompiledField("to",
              FieldTypeHelpers.checkedNonNullObject(MoneyType.moneyType, "to", "name", "type"),
              null, emptyList(),
              PayloadUtils.emptyListChecked("selections", moneyTypenameSelections),
              moneyTypenameSelections),
          CompiledField("increment",
              FieldTypeHelpers.checkedNonNullObject(MoneyType.moneyType, "increment", "name",
                  "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", moneyTypenameAlt),
              moneyTypenameAlt))

  /**
   * One special value: a non-null string value and its non-null inputKey from InputKeyEnum. The
   * content is identical to valueKeyFields.
   */
  @JvmField
  val inputKeyFields =
      listOf(
          CompiledField("value",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "value", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("inputKey", InputKeyEnum.inputKey.notNull(), null,
              emptyList(), emptyList(), emptyList()))

  @JvmField
  val headerValueFields =
      listOf(
          CompiledField("header",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "header", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("values",
              MiscUtils5.checkedNonNullList(SpecialFilterValueDefinition.specialFilterValue,
                  "values", "name", "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", inputKeyFields),
              inputKeyFields))

  /**
   * Price group: a header, the range under value, and a special sub-section whose values use
   * inputKeyFields. All three are non-null.
   */
  @JvmField
  val priceFields =
      listOf(
          CompiledField("header",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "header", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("value",
              FieldTypeHelpers.checkedNonNullObject(ValueFilterHolder.valueFilter, "value",
                  "name", "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", priceRangeFields),
              priceRangeFields),
          CompiledField("special",
              FieldTypeHelpers.checkedNonNullObject(SpecialFilterHolder.specialFilter, "special",
                  "name", "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", headerValueFields),
              headerValueFields))

  /**
   * Time-of-day value: a text value, a description, and a non-null inputKey. That key is taken
   * from InputKeyHolder rather than the InputKeyEnum used by inputKeyFields.
   */
  @JvmField
  val descriptionFields =
      listOf(
          CompiledField("value",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "value", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("description",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "description", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("inputKey", InputKeyHolder.inputKey.notNull(), null,
              emptyList(), emptyList(), emptyList()))

  @JvmField
  val timeOfDayFields =
      listOf(
          CompiledField("header",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "header", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("values",
              MiscUtils5.checkedNonNullList(TimeOfDayFilterDefaults.TimeOfDayFilter, "values",
                  "name", "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", descriptionFields),
              descriptionFields))

  /**
   * Bounds from and to, both of the bare count type rather than going through
   * checkedNonNullScalar. The content is identical to fromToFields.
   */
  @JvmField
  val dateRangeFields =
      listOf(
          CompiledField("from", CountSchemaType.countSchemaType, null,
              FieldChecks.checkedEmptyList(CountSchemaType.countSchemaType, "from", "name",
                  "type"),
              emptyList(), emptyList()),
          CompiledField("to", CountSchemaType.countSchemaType, null,
              FieldChecks.checkedEmptyList(CountSchemaType.countSchemaType, "to", "name", "type"),
              emptyList(), emptyList()))

  /**
   * Rating value: a label, a non-null star count, and an inputKey object. The key's from and to
   * bounds come from dateRangeFields, so it is an object rather than a scalar key.
   */
  @JvmField
  val ratingFields =
      listOf(
          CompiledField("value",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "value", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("numStars",
              FieldTypeHelpers.checkedNonNullScalar(CountSchemaType.countSchemaType, "numStars",
                  "name", "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("inputKey",
              FieldTypeHelpers.checkedNonNullObject(InputKeyFilterHolder.inputKeyFilter,
                  "inputKey", "name", "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", dateRangeFields),
              dateRangeFields))

  @JvmField
  val ratingGroup =
      listOf(
          CompiledField("header",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "header", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("values",
              MiscUtils5.checkedNonNullList(RatingsFilterValues.ratingsFilterValue, "values",
                  "name", "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", ratingFields),
              ratingFields))

  @JvmField
  val fromToFields =
      listOf(
          CompiledField("from", CountSchemaType.countSchemaType, null,
              FieldChecks.checkedEmptyList(CountSchemaType.countSchemaType, "from", "name",
                  "type"),
              emptyList(), emptyList()),
          CompiledField("to", CountSchemaType.countSchemaType, null,
              FieldChecks.checkedEmptyList(CountSchemaType.countSchemaType, "to", "name", "type"),
              emptyList(), emptyList()))

  /**
   * Duration value: the same value-plus-inputKey shape as ratingFields, without numStars. The
   * key's bounds use fromToFields.
   */
  @JvmField
  val inputKeyValueFields =
      listOf(
          CompiledField("value",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "value", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("inputKey",
              FieldTypeHelpers.checkedNonNullObject(InputKeyFilterHolder.inputKeyFilter,
                  "inputKey", "name", "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", fromToFields),
              fromToFields))

  @JvmField
  val durationFields =
      listOf(
          CompiledField("header",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "header", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("values",
              MiscUtils5.checkedNonNullList(DurationFilterValueHolder.DURATION_FILTER_VALUE,
                  "values", "name", "type"),
              null, emptyList(),
              PayloadUtils.emptyListChecked("selections", inputKeyValueFields),
              inputKeyValueFields))

  @JvmField
  val valueKeyFields =
      listOf(
          CompiledField("value",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "value", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("inputKey", InputKeyEnum.inputKey.notNull(), null,
              emptyList(), emptyList(), emptyList()))

  /**
   * Root special group. Its values select value and inputKey, the same shape headerValueFields
   * uses under price.
   */
  @JvmField
  val specialFields =
      listOf(
          CompiledField("header",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "header", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("values",
              MiscUtils5.checkedNonNullList(SpecialFilterValueDefinition.specialFilterValue,
                  "values", "name", "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", valueKeyFields),
              valueKeyFields))

  @JvmField
  val languageCodeFields =
      listOf(
          CompiledField("languageCode",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "languageCode", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()))

  /**
   * Unlike the other groups, values here goes through checkedListType instead of
   * checkedNonNullList, and each entry selects only languageCode.
   */
  @JvmField
  val languagesFields =
      listOf(
          CompiledField("header",
              FieldTypeHelpers.checkedNonNullScalar(StringType.stringType, "header", "name",
                  "type"),
              null, emptyList(), emptyList(), emptyList()),
          CompiledField("values",
              FieldTypeHelpers.checkedListType(LanguageFilterHolder.languageFilter, "values",
                  "name", "type"),
              null, emptyList(), PayloadUtils.emptyListChecked("selections", languageCodeFields),
              languageCodeFields))

  /**
   * Top-level selection, with one entry per filter group. Each group field takes its bare type,
   * not a non-null helper, and nests the matching group set above. Adding a group needs a new set
   * declared above and a new entry here.
   */
  @JvmField
  val rootFields =
      listOf(
          CompiledField("category", CategoryFilters.categoryFilter, null,
              FieldTypeHelpers.checkedEmptyList(CategoryFilters.categoryFilter, "category",
                  "name", "type"),
              PayloadUtils.emptyListChecked("selections", tagCategoryFields), tagCategoryFields),
          CompiledField("attractions", AttractionsFilterHolder.attractionsFilter, null,
              FieldTypeHelpers.checkedEmptyList(AttractionsFilterHolder.attractionsFilter,
                  "attractions", "name", "type"),
              PayloadUtils.emptyListChecked("selections", attractionGroup), attractionGroup),
          CompiledField("nearby", NearbyFilterDefinitions.nearbyFilter, null,
              FieldTypeHelpers.checkedEmptyList(NearbyFilterDefinitions.nearbyFilter, "nearby",
                  "name", "type"),
              PayloadUtils.emptyListChecked("selections", nearbyGroup), nearbyGroup),
          CompiledField("price", PriceFilterSchema.type, null,
              FieldTypeHelpers.checkedEmptyList(PriceFilterSchema.type, "price", "name", "type"),
              PayloadUtils.emptyListChecked("selections", priceFields), priceFields),
          CompiledField("timeOfDay", TimeOfDayItemType.timeOfDayType, null,
              FieldTypeHelpers.checkedEmptyList(TimeOfDayItemType.timeOfDayType, "timeOfDay",
                  "name", "type"),
              PayloadUtils.emptyListChecked("selections", timeOfDayFields), timeOfDayFields),
          CompiledField("ratings", RatingsFilters.ratingsFilter, null,
              FieldTypeHelpers.checkedEmptyList(RatingsFilters.ratingsFilter, "ratings", "name",
                  "type"),
              PayloadUtils.emptyListChecked("selections", ratingGroup), ratingGroup),
          CompiledField("duration", DurationFilterDefaults.durationFilter, null,
              FieldTypeHelpers.checkedEmptyList(DurationFilterDefaults.durationFilter,
                  "duration", "name", "type"),
              PayloadUtils.emptyListChecked("selections", durationFields), durationFields),
          CompiledField("special", SpecialFilterHolder.specialFilter, null,
              FieldTypeHelpers.checkedEmptyList(SpecialFilterHolder.specialFilter, "special",
                  "name", "type"),
              PayloadUtils.emptyListChecked("selections", specialFields), specialFields),
          CompiledField("languages", LanguagesItemType.languagesType, null,
              FieldTypeHelpers.checkedEmptyList(LanguagesItemType.languagesType, "languages",
                  "name", "type"),
              PayloadUtils.emptyListChecked("selections", languagesFields), languagesFields))
}
