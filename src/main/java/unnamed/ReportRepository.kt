package unnamed

/** The report repository (binding 168): the query executor its requests go through. */
internal class ReportRepository(
    val executor: QueryExecutor,
)
