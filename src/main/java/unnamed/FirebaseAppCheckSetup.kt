/*
 * Constructing this class installs the Play Integrity App Check provider on firebaseAppCheck, but
 * only when the build variant is RELEASE. Other variants install no provider here.
 */
package unnamed

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory

class FirebaseAppCheckSetup(
    val firebaseAppCheck: FirebaseAppCheck,
    val environment: AppBuildInfo,
    val dispatchers: DispatchersProvider,
) {
    init {
        firebaseAppCheck.apply {
            val enabled = environment.buildType == BuildVariant.RELEASE

            if (enabled) {
                installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
            }
        }
    }
}
