package unnamed

/**
 * Serializes the pipeline metadata object. The field order in write() matches fieldNames, and
 * read() relies on that order.
 */
object PipelineConfigAdapter : ResponseAdapter2 {

    /**
     * selectName() returns an index into this list. Reordering it requires renumbering the
     * branches in read().
     */
    val fieldNames = listOf(
        "activePipeline",
        "availablePipelines",
        "queryTransformer",
        "candidateGenerators",
        "mixer",
        "rankers",
        "executionTime"
    )

    /**
     * Every field name is always written, including the nullable ones, so an absent value is
     * emitted rather than omitted.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: Any) {
        val metaData = value as MetaData
        writer.name("activePipeline")
        CommonAdapters
            .list(IdFieldAdapter, false)
            .write(writer, customScalarAdapters, metaData.activePipeline)
        writer.name("availablePipelines")
        CommonAdapters
            .delegate(CommonAdapters.list(AvailablePipelineAdapter, false))
            .write(writer, customScalarAdapters, metaData.availablePipelines)
        writer.name("queryTransformer")
        CommonAdapters
            .nullable(CommonAdapters.list(QueryTransformerAdapter, true))
            .write(writer, customScalarAdapters, metaData.queryTransformer)
        writer.name("candidateGenerators")
        CommonAdapters
            .delegate(CommonAdapters.list(CandidateSourceResponseAdapter, true))
            .write(writer, customScalarAdapters, metaData.candidateGenerators)
        writer.name("mixer")
        CommonAdapters
            .nullable(CommonAdapters.list(ObjectTypeAdapter4, true))
            .write(writer, customScalarAdapters, metaData.mixer)
        writer.name("rankers")
        CommonAdapters
            .delegate(CommonAdapters.list(MetaPropertiesAdapter, true))
            .write(writer, customScalarAdapters, metaData.rankers)
        writer.name("executionTime")
        CommonAdapters.nullableDestinationAdapter.write(writer, customScalarAdapters, metaData.executionTime)
    }

    /**
     * Fields may arrive in any order. If a name repeats, the value read last wins.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters2): Any {
        var _activePipeline: ActivePipelineId? = null
        var _availablePipelines: List<AvailablePipeline>? = null
        var _queryTransformer: QueryTransformer? = null
        var _candidateGenerators: List<CandidateSourceResponse>? = null
        var _mixer: Mixer? = null
        var _rankers: List<MetaProperties>? = null
        var _executionTime: Int? = null

        // Any result outside 0..6 ends the loop, so the object is complete at that point.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _activePipeline = CommonAdapters.list(IdFieldAdapter, false).read(reader, customScalarAdapters) as ActivePipelineId?
                1 -> _availablePipelines = CommonAdapters.delegate(CommonAdapters.list(AvailablePipelineAdapter, false)).read(reader, customScalarAdapters)
                2 -> _queryTransformer = CommonAdapters.nullable(CommonAdapters.list(QueryTransformerAdapter, true)).read(reader, customScalarAdapters) as QueryTransformer?
                3 -> _candidateGenerators = CommonAdapters.delegate(CommonAdapters.list(CandidateSourceResponseAdapter, true)).read(reader, customScalarAdapters)
                4 -> _mixer = CommonAdapters.nullable(CommonAdapters.list(ObjectTypeAdapter4, true)).read(reader, customScalarAdapters) as Mixer?
                5 -> _rankers = CommonAdapters.delegate(CommonAdapters.list(MetaPropertiesAdapter, true)).read(reader, customScalarAdapters)
                6 -> _executionTime = CommonAdapters.nullableDestinationAdapter.read(reader, customScalarAdapters) as Int?
                else -> break
            }
        }

        // activePipeline, availablePipelines, candidateGenerators and rankers are required, and a
        // missing one throws. queryTransformer, mixer and executionTime fall back to null.
        return MetaData(
            activePipeline = requireNotNull(_activePipeline) { ReaderErrors.missingField(reader, "activePipeline") },
            availablePipelines = requireNotNull(_availablePipelines) { ReaderErrors.missingField(reader, "availablePipelines") },
            queryTransformer = _queryTransformer,
            candidateGenerators = requireNotNull(_candidateGenerators) { ReaderErrors.missingField(reader, "candidateGenerators") },
            mixer = _mixer,
            rankers = requireNotNull(_rankers) { ReaderErrors.missingField(reader, "rankers") },
            executionTime = _executionTime
        )
    }
}
