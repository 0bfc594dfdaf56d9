/*
 * A suspend lambda that reads the device's API level, Build.VERSION.SDK_INT, each time it is
 * invoked.
 */
package unnamed

import android.os.Build

val sdkVersionLambda = suspend { Build.VERSION.SDK_INT }
