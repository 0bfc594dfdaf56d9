/*
 * Suspending function returning the default locale's language code, read on each call.
 */
package unnamed

import java.util.Locale

internal class CurrentLanguageSuspend : suspend () -> String {
    override suspend fun invoke(): String = Locale.getDefault().language
}
