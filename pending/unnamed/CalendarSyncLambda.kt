/*
 * Returns a suspend block that calls the repository's invokeInternal with a fixed argument.
 */
package unnamed

fun CalendarSyncLambda(
    repository: CalendarRepository,
): suspend TaskScope.() -> Unit = {
    repository.invokeInternal(21881)
}
