/*
 * Returns the device board name from Build.BOARD, passed through ComposeUiUtils3.decodeTextValue.
 */
package unnamed

import android.os.Build

class DeviceBoardLambda {
    suspend operator fun invoke(): String = ComposeUiUtils3.decodeTextValue(Build.BOARD)
}
