package unnamed

public object ExperimentResultsAdapter : ResponseAdapter2<VelaAssignmentsResult> {
    /**
     * The order matters: selectName returns 0 for experimentAssignments and 1 for
     * featureEvaluationResults.
     */
    public val RESPONSE_KEYS: List<String> = listOf("experimentAssignments", "featureEvaluationResults")

    public override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, `value`: VelaAssignmentsResult) {
        writer.name("experimentAssignments")
        // Both keys are always written, even when a list is null.
        CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(ExperimentAssignmentAdapter, false))).write(writer, customScalarAdapters, value.experimentAssignments)
        writer.name("featureEvaluationResults")
        CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(FeatureFlagAdapter, false))).write(writer, customScalarAdapters, value.featureEvaluationResults)
    }

    public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): VelaAssignmentsResult {
        var experimentAssignments: List<ExperimentAssignment>? = null
        var featureEvaluationResults: List<FeatureFlagResult>? = null
        // Any index other than 0 or 1 ends the loop. A key that never appears leaves its list
        // null.
        while(true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> experimentAssignments = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(ExperimentAssignmentAdapter, false))).read(reader, customScalarAdapters)
                1 -> featureEvaluationResults = CommonAdapters.nullable(CommonAdapters.list(CommonAdapters.obj(FeatureFlagAdapter, false))).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return VelaAssignmentsResult(
            experimentAssignments = experimentAssignments,
            featureEvaluationResults = featureEvaluationResults,
        )
    }
}
