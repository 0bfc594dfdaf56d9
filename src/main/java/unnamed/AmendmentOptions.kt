package unnamed

/** The amend-options query's option list, as its adapters name it. */
object AmendmentOptions {
    /** One option: a fixed or a timed amendment option, whichever its __typename is. */
    data class Options(
        val __typename: String,
        val fixedAmendmentOptionAttributes: FixedAmendmentOptionAttributes?,
        val timedAmendmentOptionAttributes: TimedAmendmentOptionAttributes?,
    )
}

typealias AmendmentOptionsDTO = AmendmentOptions.Options
