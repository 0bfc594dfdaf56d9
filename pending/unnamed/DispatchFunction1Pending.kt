/*
 * Runs one of several bodies chosen by an integer kind on one untyped argument, casting p1 to the
 * type that kind expects, so a mismatched argument throws ClassCastException. Kind 1 returns a new
 * ViewModelHolder.Model, and every other branch acts by side effect and returns Unit. Kinds 7 to
 * 11 share one body, and kind 20 builds its Json through a DispatchFunction1 of kind 21.
 */
package unnamed

import io.ktor.client.HttpClient
import com.google.android.gms.maps.MapView
import android.app.Application
import kotlinx.serialization.json.JsonBuilder
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.runtime.SnapshotStateKt

// DispatchFunction1's kinds whose gaps need names no file holds (ViewModelHolder.Model, SemanticsActions.configure,
// the snapshot write observers, MemoryTrimCallbacks, ktor's content negotiation: ContentNegotiationConfig,
// KotlinxSerializationConverter, JsonContentMatcher, ConverterEntry, SendHandler), moved here unchanged so that
// DispatchFunction1.kt and its callers compile (the cache keys, kinds 3, 12, 13, 15, 16; the photo fade, kind 6).
// No caller constructs these kinds.
internal fun dispatchFunction1OtherKinds(`switch`: Int, p1: Any?): Any? {
        when (`switch`) {
            1 -> return ViewModelHolder.Model()
            7 -> {
                p1 as SemanticsScope
                SemanticsActions.configure(p1)
                return Unit
            }
            8 -> {
                p1 as SemanticsScope
                SemanticsActions.configure(p1)
                return Unit
            }
            9 -> {
                p1 as SemanticsScope
                SemanticsActions.configure(p1)
                return Unit
            }
            10 -> {
                p1 as SemanticsScope
                SemanticsActions.configure(p1)
                return Unit
            }
            11 -> {
                p1 as SemanticsScope
                SemanticsActions.configure(p1)
                return Unit
            }
            17 -> {
                // Observers are called while holding this lock, and the loop's range is fixed at
                // the size read when it starts.
                synchronized(SnapshotStateKt.lock) {
                    val observers = SnapshotStateKt.writeObservers
                    for (index in 0 until observers.size) {
                        observers[index].invoke(p1)
                    }
                }
                return Unit
            }
            19 -> {
                p1 as MapView

                // The view's tag must already hold a MapLifecycleHolder. Because the tag is
                // cleared at the end, a second call on the same view fails at this cast.
                val holder = p1.tag as MapLifecycleHolder
                val mapCallbacks = holder.componentCallbacks
                val mapObserver = holder.lifecycleObserver
                p1.context.unregisterComponentCallbacks(mapCallbacks)
                // Observers at INITIALIZED or below are left as they are, and only those past it
                // are driven to DESTROYED.
                if (mapObserver.state > LifecycleState.INITIALIZED) {
                    mapObserver.moveTo(LifecycleState.DESTROYED)
                }
                p1.tag = null

                return Unit
            }
            20 -> {
                p1 as ContentNegotiationConfig
                val json = buildJson(DispatchFunction1(21))
                val contentType = Application.Json
                val converter = KotlinxSerializationConverter(json)
                val configuration = ConfigurationLambda(14)
                val matcher = if (contentType.matches(contentType)) JsonContentMatcher.instance else BackoffPolicy2(contentType)
                configuration.invoke(converter)
                // Each call appends another entry, and nothing checks for an existing registration
                // of the same content type.
                p1.registrations.add(ConverterEntry(converter, contentType, matcher))
                return Unit
            }
            21 -> {
                p1 as JsonBuilder
                p1.e = true
                p1.d = true
                p1.c = true
                p1.b = false
                return Unit
            }
            else -> {
                // Every kind not matched above, such as 18, lands here and needs p1 to be a
                // HookRegistry.
                p1 as HookRegistry<*>
                val convertContent = SendHandler(p1, null, 21)
                p1.on(Alignment3.send, convertContent)
                return Unit
            }
        }
}
