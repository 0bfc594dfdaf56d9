/*
 * Casts the source's computed value to a consent status adapter and returns its dispatch result as
 * a Boolean.
 */
package unnamed

/**
 * Consent check lambda.
 */
public class ConsentCheckLambda(
    private val source: ConsentStatusSource
) {

    public suspend fun invoke(): Boolean {
        val consentStatusAdapter = source.getOrCompute() as ConsentStatusAdapter
        return consentStatusAdapter.dispatch(106956) as Boolean
    }
}
