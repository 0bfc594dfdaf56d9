package unnamed

class DatabaseQueries(
    driver: QueryDatabase,
) : SqlQueryBase(driver) {
    /**
     * Built once per instance, on the same driver given to the base class.
     */
    val queries: FunctionAdapter2 = FunctionAdapter2(driver)
}
