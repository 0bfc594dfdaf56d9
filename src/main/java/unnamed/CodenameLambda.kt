package unnamed

import android.os.Build

/**
 * Suspending provider of the platform's [Build.VERSION.CODENAME].
 */
val getCodename: suspend () -> String = {
    Build.VERSION.CODENAME
}
