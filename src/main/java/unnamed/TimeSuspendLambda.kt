package unnamed

import android.os.Build

/**
 * Suspending provider of the build timestamp.
 */
val timeSuspendLambda: suspend () -> Long = { Build.TIME }
