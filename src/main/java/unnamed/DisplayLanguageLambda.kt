/*
 * Suspend function returning the name of the default locale's language.
 */
package unnamed

import java.util.Locale

class DisplayLanguageLambda : suspend () -> String {
    override suspend fun invoke(): String {
        return Locale.getDefault().displayLanguage
    }
}
