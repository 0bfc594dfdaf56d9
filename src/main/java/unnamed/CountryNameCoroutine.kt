/*
 * Returns the default locale's country name, or an empty string when it has none.
 */
package unnamed

import java.util.Locale

class CountryNameCoroutine() {
    suspend operator fun invoke(): String {
        return Locale.getDefault().displayCountry
    }
}
