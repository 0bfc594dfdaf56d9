package unnamed

/** The drawer type of an InclusionsDrawerData, which defaults to INCLUSIONS. */
enum class InclusionsDrawerType {
    INCLUSIONS,
}
