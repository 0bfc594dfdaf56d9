package unnamed

public object FeatureEvaluationResults {
  /**
   * Shared type definition named FeatureEvaluationResult, built with every list argument empty.
   */
  public val featureEvaluationResultType: ObjectTypeDefinition = ObjectTypeDefinition(
    "FeatureEvaluationResult",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
