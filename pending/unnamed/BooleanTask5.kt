/*
 * Suspend task that clears the booking source's repository, passing the refresh flag through.
 */
package unnamed

public class BooleanTask5(
    private val source: BookingSource,
    private val refresh: Boolean
) : suspend (LaunchScope) -> Any? {
    override suspend fun invoke(scope: LaunchScope): Any? = source.getRepository().clear(refresh)
}
