package unnamed

// The input writers ScalarAdapter kind 17 (VelaAssignmentsInput) names through other holders'
// companions.

/** The audience attributes' element writer (name and value of each AudienceAttribute). */
val ClientBuilder.Companion.audienceAdapter: AudienceAttributeAdapter
    get() = AudienceAttributeAdapter
