package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of a product's enhancedSafetyMeasures.safetyMeasures items ({ localisedText }, BookingSelections). */
object SafetyMeasureTypes {
    // chosen: not shown in the code (the schema's name for this object type)
    val TYPE: ObjectType = ObjectType.Builder("SafetyMeasure").build()
}
