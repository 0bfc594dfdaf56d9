package unnamed

/**
 * Object type "ExtraChargesSummary" with all three lists empty.
 */
@JvmField
public val extraChargesSummaryType: ObjectTypeDefinition =
    ObjectTypeDefinition("ExtraChargesSummary", emptyList(), emptyList(), emptyList())
