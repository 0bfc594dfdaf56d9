package unnamed

/**
 * Groups the set of reporting toggles, with duplicates removed by the Set.
 */
internal class ProviderHolder(
    val providers:Set<ReportingToggle>
)
