/*
 * Adds an extension that picks one of four behaviours by the function's index, casting its untyped
 * parameters to what that branch needs. Index 1 builds and returns a cursor over the given query,
 * index 0 resolves and returns a Typeface through the delegate, index 2 composes the transcript
 * screen with a remembered back callback, and any other index may launch a zoom animation on the
 * node's coroutine scope.
 */
package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.navigation.fragment.findNavController
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

// MultiSwitchFunction's kinds that need names no file holds (the minified cursor factory 1 and font resolver 0,
// the transcript screen 2, the zoom gesture of the other kinds), moved unchanged so that the class and its caller
// (ReportFragment's goToDetails, kind 3) can come in. Move each back into MultiSwitchFunction.invoke when its names build.
internal object MultiSwitchFunctionPending {
    /**
     * Branches 1 and 0 return their cursor or Typeface directly; the other branches fall through
     * to the final Unit.
     */
    @Suppress("UNCHECKED_CAST")
    fun MultiSwitchFunction.invokePending(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (index) {
            1 -> {
                val wrapper = invokeDelegate as tei
                val driver = p2 as SQLiteCursorDriver
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery
                // The query is passed through cr8 to the wrapper before a new SQLiteCursor is
                // built over the same driver, edit table and query.
                wrapper.f(cr8(query))
                return SQLiteCursor(driver, editTable, query)
            }

            0 -> {
                val self = invokeDelegate as e70
                val fontDefaults = p1 as oi8
                val fontWeight = p2 as FontWeight
                val fontStyle = (p3 as lj8).a
                val fontSynthesis = (p4 as mj8).a

                val typeFaceResult = self.f.b(
                    fontDefaults, fontWeight, fontStyle, fontSynthesis
                )

                // A result that is not an esj is wrapped in a new lgf together with the delegate's
                // previous value, which is stored back before its Typeface is returned; an esj
                // result yields its Typeface directly.
                if (typeFaceResult !is esj) {
                    val holder = lgf(typeFaceResult, self.k)
                    self.k = holder
                    return holder.e as Typeface
                }

                return typeFaceResult.b as Typeface
            }

            2 -> {
                val nav = invokeDelegate as BackNavigationHandler
                val composer = p3 as Composer
                val changed = composer.changedInstance(nav)
                var onBack = composer.rememberedValue()
                // Remembers the bound callback until the handler changes.
                if (changed || onBack === Composer.Empty) {
                    onBack = BoundFunctionReference(nav, 18)
                    composer.updateRememberedValue(onBack)
                }
                TranscriptScreen(nav, onBack as Function0<Unit>, null, composer, 0)
            }

            else -> {
                val gestureListener = invokeDelegate as ZoomableNode
                val centroid = p1 as OffsetUtils
                val pan = p2 as OffsetUtils
                val zoom = p3 as Float
                val updateZoom = p4 as Long

                // With zoom disabled the gesture is ignored; otherwise the animation runs in its
                // own coroutine, so this call returns without waiting for it.
                if (gestureListener.isZoomEnabled) {
                    gestureListener.coroutineScope.launch(
                        block = LaunchAnimationLambda(
                            gestureListener,
                            pan,
                            zoom,
                            centroid,
                            updateZoom,
                            null,
                        ) as suspend CoroutineScope.() -> Unit,
                    )
                }
            }
        }

        return Unit
    }
}
