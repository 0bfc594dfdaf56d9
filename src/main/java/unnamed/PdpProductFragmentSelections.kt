package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

// The fragments that the PdpProductAttributes fragment spreads (PdpProductQuery2's document), as
// ProductSelections2 reads them: each holder's root is the fragment's fields. Where the tree already
// holds a fragment's fields, root is that list.

/** PDPPricingInfoAttributes (PricingSelections.pricingFields). */
object PricingInfoFragmentSelections { val root: List<CompiledSelection> get() = PricingSelections.pricingFields }

/** PhotoAttributes: mediaSource sizes mediaIdentifier (MediaFieldSelections.mediaSourceSelections). */
object PhotoFragmentSelections { val root: List<CompiledSelection> get() = MediaFieldSelections.mediaSourceSelections }

/** ReviewSummaryAttributes (ReviewSummaryFields.selections). */
object ReviewSummaryFragmentSelections { val root: List<CompiledSelection> get() = ReviewSummaryFields.selections }

/** ProductMultiDayTourItineraryAttributes (ItinerarySelections.root). */
object MultiDayTourItineraryFragmentSelections { val root: List<CompiledSelection> get() = ItinerarySelections.root }

/** ProductSingleDayTourItineraryAttributes (SingleDayTourItinerarySelections.root). */
typealias SingleDayTourItineraryFragmentSelections = SingleDayTourItinerarySelections

/** ProductMeetingPointInfoAttributes (LogisticsPointSelections.rootSelections). */
object MeetingPointInfoFragmentSelections { val root: List<CompiledSelection> get() = LogisticsPointSelections.rootSelections }

/** PhotosAttributes: count photos { ... } (PHOTO_LIST_FIELDS). */
object PhotoSetFragmentSelections { val root: List<CompiledSelection> get() = PHOTO_LIST_FIELDS }

/** ProductFeatureAttributes (FeatureFieldDescriptors.featureDescriptors). */
object ProductFeatureFragmentSelections { val root: List<CompiledSelection> get() = FeatureFieldDescriptors.featureDescriptors }

/** ProductFullDescriptionAttributes (ProductContentFields.fields). */
object ProductFullDescriptionFragmentSelections { val root: List<CompiledSelection> get() = ProductContentFields.fields }

/** ExploreProductShelfAttributes (ExploreSelections.selections). */
object ExploreProductShelfFragmentSelections { val root: List<CompiledSelection> get() = ExploreSelections.selections }

/** ExploreDisclaimerShelfAttributes (ExploreDisclaimerShelfSelections.selections). */
object ExploreDisclaimerShelfFragmentSelections { val root: List<CompiledSelection> get() = ExploreDisclaimerShelfSelections.selections }

/** SupplierAttributes (ProfileFieldDefinitions.ROOT_FIELDS). */
object SupplierFragmentSelections { val root: List<CompiledSelection> get() = ProfileFieldDefinitions.ROOT_FIELDS }

/** ProductShortDescriptionAttributes: `... on ProductDescription { description } ... on ProductHighlights { highlights }`. */
object ProductShortDescriptionFragmentSelections {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ProductDescription", listOf("ProductDescription")).selections(ProductContentFields.descriptionField).build(),
        CompiledFragment.Builder("ProductHighlights", listOf("ProductHighlights")).selections(ProductContentFields.highlightsField).build(),
    )
}

/** VelvizoExperienceAwardsFragment: description year (VelvizoExperienceAwardsFragment's two non-null fields). */
object VelvizoExperienceAwardsFragmentSelections {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("year", GraphQLInt.type.notNull()).build(),
    )
}

/** ProductFaqAttributes: published question { text } answer { text }. */
object ProductFaqFragmentSelections {
    private val textSelections: List<CompiledSelection> = listOf(CompiledField.Builder("text", GraphQLString.type).build())
    val root: List<CompiledSelection> = listOf(
        // chosen: not shown in the code (published's schema type; Faq holds it untyped, FrequentAskedQuestion as a date)
        CompiledField.Builder("published", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("question", TextValueDefaults.textValueType.notNull()).selections(textSelections).build(),
        CompiledField.Builder("answer", TextValueDefaults.textValueType.notNull()).selections(textSelections).build(),
    )
}

/** UniqueContentAttributes: briefDescription { text } longDescription { text } insiderTips { text } highlights { text }. */
object UniqueContentFragmentSelections {
    private val textSelections: List<CompiledSelection> = listOf(CompiledField.Builder("text", GraphQLString.type).build())
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("briefDescription", TextValueDefaults.textValueType).selections(textSelections).build(),
        CompiledField.Builder("longDescription", TextValueDefaults.textValueType).selections(textSelections).build(),
        CompiledField.Builder("insiderTips", TextValueDefaults.textValueType).selections(textSelections).build(),
        CompiledField.Builder("highlights", TextValueDefaults.textValueType.list()).selections(textSelections).build(),
    )
}

/**
 * ProductInclusionExclusionDetailAttributes: text { title description } category type
 * extraCharge { defaultUnitPrice { amount currency } calculationStrategy } (ProductInclusionExclusionDetail: only category non-null).
 */
object InclusionExclusionDetailFragmentSelections {
    // the text type is the booking fragments' (InclusionExclusionDetailTextDefinitions); chosen: not shown in the code
    // (the schema's name for the extra charge object type)
    private val textType: ObjectType = InclusionExclusionDetailTextDefinitions.type
    private val extraChargeType: ObjectType = ObjectType.Builder("InclusionExclusionExtraCharge").build()
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("text", textType).selections(listOf(
            CompiledField.Builder("title", GraphQLString.type).build(),
            CompiledField.Builder("description", GraphQLString.type).build(),
        )).build(),
        CompiledField.Builder("category", CategoryEnum.type.notNull()).build(),
        CompiledField.Builder("type", TypeEnum.type).build(),
        CompiledField.Builder("extraCharge", extraChargeType).selections(listOf(
            CompiledField.Builder("defaultUnitPrice", MoneyType.MONEY_TYPE).selections(listOf(
                CompiledField.Builder("amount", GraphQLFloat.type.notNull()).build(),
                CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
            )).build(),
            CompiledField.Builder("calculationStrategy", CalculationStrategy.type).build(),
        )).build(),
    )
}

/** AdditionalInformationAttributes: shortDescription items { __typename ...AdditionalInformationItemAttributes }. */
object AdditionalInformationFragmentSelections {
    // the item type is AdditionalInformationSchemas'; chosen: not shown in the code (the schema's names for its type enum
    // and its localised text)
    private val itemType: ObjectType = AdditionalInformationSchemas.additionalInformationItem
    private val itemTypeEnum: EnumType = EnumType("AdditionalInformationItemType", LocalisedItemType.entries.filter { it != LocalisedItemType.UNKNOWN__ }.map { it.rawValue })
    private val localisedTextType: ObjectType = ObjectType.Builder("LocalisedText").build()
    private val itemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("type", itemTypeEnum).build(),
        CompiledField.Builder("localisedText", localisedTextType).selections(listOf(
            CompiledField.Builder("text", GraphQLString.type).build(),
            CompiledField.Builder("locale", GraphQLString.type).build(),
            CompiledField.Builder("originalLocale", GraphQLString.type).build(),
        )).build(),
    )
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("shortDescription", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("items", itemType.notNull().list().notNull()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("AdditionalInformationItem", listOf("AdditionalInformationItem")).selections(itemSelections).build(),
        )).build(),
    )
}
