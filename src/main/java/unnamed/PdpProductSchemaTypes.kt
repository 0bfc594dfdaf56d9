package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.UnionType

// The schema types and argument definitions that ProductSelections2 (the PdpProductAttributes fragment of
// PdpProductQuery2) reads, under the names it reads them. Where the tree already declares a type, the
// name points at that declaration.

object VelvizoExperienceAwardsObjectType { val type: ObjectType get() = VelvizoExperienceAwardsHolder.velvizoExperienceAwards }
object UniqueContentObjectType { val type: ObjectType get() = UniqueContentHolder.UNIQUE_CONTENT }
object TourGuideLanguageInfoObjectType { val type: ObjectType get() = TourGuideLanguageInfoSchema.tourGuideLanguageInfoType }
/** The `{ text }` objects (title, description); the tree names their type TextValue. */
// TextObjectType, SupplierObjectType, DestinationObjectType and PhoneObjectType name the holders (BookingDetailsQueryTypes.kt);
// TextValueDefaults.type stands in TextValueDefaults.kt.
val SupplierDefinitions.type: ObjectType get() = SupplierFields.supplier
object ReviewSummaryObjectType { val type: ObjectType get() = ReviewSummaryType.type }
object ProductMeetingPointInfoObjectType { val type: ObjectType get() = ProductMeetingPointInfoHolder.productMeetingPointInfo }
object ProductLocationObjectType { val type: ObjectType get() = PRODUCT_LOCATION_TYPE }
object ProductItineraryObjectType { val type get() = ProductItineraryType.type }
object ProductFullDescriptionObjectType { val type: ObjectType get() = FullDescriptionSchema.productFullDescription }
object ProductFeatureObjectType { val type: ObjectType get() = ProductFeatures.productFeature }
object ProductFaqObjectType { val type: ObjectType get() = ProductFaqType.SCHEMA }
object PricingInfoObjectType { val type get() = pricingInfoType }
object PhotoSetObjectType { val type: ObjectType get() = PhotoSetType.PHOTO_SET_TYPE }
object PhotoObjectType { val type: ObjectType get() = PhotoFieldType.type }
object InclusionExclusionDetailObjectType { val type: ObjectType get() = InclusionExclusionDetailHolder.inclusionExclusionDetail }
internal val DestinationFields2.type: ObjectType get() = DestinationFields2.DESTINATION
object AdditionalInformationObjectType { val type: ObjectType get() = AdditionalInformationType.additionalInformation }
/** contactInformation's phone (`{ e164Formatted }`): the PhoneNumber type. */
internal val PhoneNumberDefinition.type: ObjectType get() = PhoneNumberDefinition.phoneNumber
typealias ExploreShelfObjectType = ShelvesObjectType
typealias FloatScalarType = GraphQLFloat
typealias BooleanScalarType = GraphQLBoolean
/** The ticketType field's enum (TicketType2.type). */
typealias TicketType = TicketType2
/** The shelf id's enum, ExploreShelfId (ShelfType.type). */
typealias ShelfIdScalar = ShelfType

/** shortDescription: a ProductDescription or a ProductHighlights, as the fragment's inline fragments tell. */
object ProductShortDescriptionObjectType {
    val type: UnionType = UnionType(
        "ProductShortDescription",
        ProductDescriptionType.PRODUCT_DESCRIPTION_TYPE,
        ProductHighlightsType.productHighlights,
    )
}

object TravelerPickupObjectType {
    // chosen: not shown in the code (the schema's name for the travelerPickup object type)
    val type: ObjectType = ObjectType.Builder("TravelerPickup").build()
}

/** offeredLanguages' items (`{ code localizedName }`). */
object LanguageObjectType {
    // chosen: not shown in the code (the schema's name for the offered language object type)
    val type: ObjectType = ObjectType.Builder("Language").build()
}

/** The status field's enum ProductStatus (StatusScalars' values). */
val ProductStatus.Companion.type: EnumType get() = StatusScalars.type

/** The product fields' arguments; each is the definition PdpProductSelections holds under the same GraphQL name. */
object ProductFieldArguments {
    /** reviewSummary(provider:) */
    val reviewSummaryArgument: CompiledArgumentDefinition get() = PdpProductSelections.imagesSortingProviderArgument
    /** itinerary(featureFlags:) */
    val itineraryFeatureFlags: CompiledArgumentDefinition get() = PdpProductSelections.featureFlagsArgument
    /** meetingPointInfo(featureFlags:) */
    val meetingPointInfoFeatureFlags: CompiledArgumentDefinition get() = PdpProductSelections.secondFeatureFlagsArgument
    /** photos(limit:) */
    val photosLimit: CompiledArgumentDefinition get() = PdpProductSelections.limitArgument
    /** photos(source:) */
    val photosSource: CompiledArgumentDefinition get() = PdpProductSelections.partnerMetadataSourceArgument
    /** shelves(deviceLocation:) */
    val shelvesDeviceLocation: CompiledArgumentDefinition get() = PdpProductSelections.deviceLocationArgument
    /** shelves(featureFlags:) */
    val shelvesFeatureFlags: CompiledArgumentDefinition get() = PdpProductSelections.excludeFeatureFlagsArgument
}
