/*
 * Wraps Pair's constructor as a suspend Boolean-and-ReportReviewRequested function.
 */
package unnamed

val toPair: suspend (Boolean, ReportReviewRequested) -> Pair<Boolean, ReportReviewRequested> =
    ::Pair
