package unnamed

// MultiRoleHandler2's third-party debug role (the debug settings' thirdPartyDebugUseCase): over the Firebase
// installations repository (FirebaseInstallationsHolder, ServiceModule.debugStore), whose provider (TokenRefresher,
// binding 111) fetches the installation id and the installation token. The call form is the role constructors'
// (MultiRoleHandler2(x)); kind 12 is chosen: not shown in the code (no member of the class dispatches on it).
fun MultiRoleHandler2(firebaseInstallationsRepository: FirebaseInstallationsHolder): MultiRoleHandler2 =
    MultiRoleHandler2(firebaseInstallationsRepository, 12)

/** The Firebase installation id, which the debug settings send as their installation-id event. */
suspend fun MultiRoleHandler2.getFirebaseInstallationId(): String =
    (target as FirebaseInstallationsHolder).firebaseInstallationsProvider.awaitToken()

/** The Firebase installation token and its expiry, whose token the debug settings send as their token event. */
suspend fun MultiRoleHandler2.getFirebaseToken(): InstallationsTokenResult =
    (target as FirebaseInstallationsHolder).firebaseInstallationsProvider.fetchTokenResult()
