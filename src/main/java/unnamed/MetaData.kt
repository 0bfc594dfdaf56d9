/*
 * Holds one pipeline configuration: the active pipeline id, the available pipelines, the optional
 * query transformer and mixer, the candidate generators and rankers, and an optional execution
 * time. The List constructor copies each list into a new ArrayList, so later changes to the
 * caller's lists do not reach this object. Equality and hashing go field by field.
 */
package unnamed

class MetaData
    (
    val activePipeline: ActivePipelineId,
    val availablePipelines: ArrayList<AvailablePipeline>,
    val queryTransformer: QueryTransformer?,
    val candidateGenerators: ArrayList<CandidateGenerator>,
    val mixer: Mixer?,
    val rankers: ArrayList<Ranker>,
    val executionTime: Int?
) {
    /** PipelineConfigAdapter builds it from the lists it reads (the document's list fields). */
    constructor(
        activePipeline: ActivePipelineId,
        availablePipelines: List<AvailablePipeline>,
        queryTransformer: QueryTransformer?,
        candidateGenerators: List<CandidateGenerator>,
        mixer: Mixer?,
        rankers: List<Ranker>,
        executionTime: Int?
    ) : this(activePipeline, ArrayList(availablePipelines), queryTransformer, ArrayList(candidateGenerators), mixer, ArrayList(rankers), executionTime)

    // Lists compare element by element in order, so two configurations holding the same rankers in
    // a different order are not equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is MetaData) {
            return activePipeline == other.activePipeline
                    && availablePipelines == other.availablePipelines
                    && queryTransformer == other.queryTransformer
                    && candidateGenerators == other.candidateGenerators
                    && mixer == other.mixer
                    && rankers == other.rankers
                    && executionTime == other.executionTime
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes activePipeline.id rather than the id object itself. Ids that are equal have
        // equal id strings, so hashCode agrees with equals.
        var result = activePipeline.id.hashCode()
        // List hashes depend on element order, which matches the ordered comparison in equals.
        result = 31 * result + availablePipelines.hashCode()
        // Each nullable field adds 0 when it is null, so a missing transformer, mixer or time
        // still produces a stable hash.
        result = 31 * result + (queryTransformer?.hashCode() ?: 0)
        result = 31 * result + candidateGenerators.hashCode()
        result = 31 * result + (mixer?.hashCode() ?: 0)
        result = 31 * result + rankers.hashCode()
        result = 31 * result + (executionTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "MetaData(activePipeline=$activePipeline, " +
            "availablePipelines=$availablePipelines, queryTransformer=$queryTransformer, " +
            "candidateGenerators=$candidateGenerators, mixer=$mixer, rankers=$rankers, " +
            "executionTime=$executionTime)"
}
