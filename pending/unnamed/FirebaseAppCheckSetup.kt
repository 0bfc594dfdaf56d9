package unnamed

import com.google.android.gms.common.internal.Preconditions

class FirebaseAppCheckSetup(
    val firebaseAppCheck: i56,
    val environment: AppBuildInfo,
    val dispatchers: DispatchersProvider,
) {
    init {
        firebaseAppCheck.apply {
            val firebaseApp = a
            // App Check is set up only for release builds; other build types leave
            // firebaseAppCheck untouched.
            val enabled = environment.buildType == BuildVariant.RELEASE

            if (enabled) {
                val providerFactory = fsf.k
                firebaseApp.i()
                // Throws before l is assigned if the factory is null.
                Preconditions.checkNotNull(providerFactory)
                l = firebaseApp.b(dhe::class.java)
                // fails if f is not set
                f.javaClass
            }
        }
    }
}
