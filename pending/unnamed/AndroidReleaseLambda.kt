/*
 * Suspend producer returning the device's Android release string, passed through
 * ComposeUiUtils3.decodeTextValue.
 */
package unnamed

import android.os.Build

object AndroidReleaseLambda : suspend () -> MutableValue {
    override suspend operator fun invoke(): MutableValue =
        ComposeUiUtils3.decodeTextValue(input = Build.VERSION.RELEASE)
}
