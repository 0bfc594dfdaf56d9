/*
 * Login event that carries an Intent and is compared by value as a data class.
 */
package unnamed

import android.content.Intent

data
class OnLogInClicked(
    val intent: Intent
) : LoginEvent()
