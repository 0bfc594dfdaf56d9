package unnamed

import com.apollographql.apollo.api.ObjectType

/** PriceQuerySelections' name for the CancellationPolicyType enum (CancellationPolicyType2). */
typealias CancellationPolicyType = CancellationPolicyType2

/** PriceQuerySelections' name for the StartTime type of startTimes (StartTimeAttributes). */
typealias StartTimeType = StartTimeAttributes

/** PriceQuerySelections' name for the ExtraChargesSummary type (extraChargesSummaryType). */
object ExtraChargesSummaryType {
    val summaryType: ObjectType get() = extraChargesSummaryType
}

/** The type of a price's rnplPolicy field (PriceQuerySelections). */
object RnplPolicyType {
    // chosen: not shown in the code (the schema's name for this object type)
    val type: ObjectType = ObjectType.Builder("RnplPolicy").build()
}
