package unnamed

/** The kind of address the user tapped, as AnalyticsMeetingPointTap sends it: its analytics name. */
interface LocationType {
    val analyticsName: String
}
