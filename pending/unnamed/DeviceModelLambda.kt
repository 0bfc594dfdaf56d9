package unnamed

import android.os.Build

/** Returns the device model, passed through [ComposeUiUtils3.decodeTextValue]. */
val deviceModelLambda: suspend () -> Any? = { ComposeUiUtils3.decodeTextValue(Build.MODEL) }
