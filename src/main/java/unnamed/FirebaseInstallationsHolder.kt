/*
 * Holds a single TokenRefresher, exposed as firebaseInstallationsProvider, with no other behavior.
 */
package unnamed

class FirebaseInstallationsHolder(
    val firebaseInstallationsProvider: TokenRefresher,
)
