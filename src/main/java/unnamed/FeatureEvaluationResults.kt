/*
 * Holds Apollo's ObjectType for FeatureEvaluationResult, built with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object FeatureEvaluationResults {
  public val featureEvaluationResultType: ObjectType = ObjectType.Builder(
    "FeatureEvaluationResult",
  ).keyFields(
    emptyList(),
  ).interfaces(
    emptyList(),
  ).embeddedFields(
    emptyList(),
  ).build(
  )
}
