/*
 * Reads the current window's data from a DatumStore and returns the first window's width in
 * pixels, or 0 when nothing is stored.
 */
package unnamed

import android.view.WindowId
import androidx.compose.ui.platform.WindowInfo

class ScreenWidthSuspendLambda(@JvmField val dataSource: DatumStore) : suspend () -> Int {
    override suspend fun invoke(): Int {
        val windows = dataSource.getDatum(WindowId.current()) as List<*>?
        val window = windows?.firstOrNull() as WindowInfo?
        return window?.metrics()?.widthPixels ?: 0
    }
}
