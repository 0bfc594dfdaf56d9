package unnamed

import android.content.Context
import android.os.Build
import androidx.sqlite.SQLiteConnection
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import android.view.InputEvent
import androidx.compose.runtime.snapshotFlow

/**
 * Holds the captured values of one of several suspend blocks, selected by [kind],
 * and runs that block with the argument passed to [run].
 */
class MultiStateCoroutine(
    val kind: Int,
    val receiver: Any? = null,
    val first: Any? = null,
    val second: Any? = null,
) : suspend (Any?) -> Any? {
    /** The form the view models launch (CallUsViewModel): the captured values, the continuation slot (always null), then the kind. */
    constructor(receiver: Any?, first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, receiver, first, second)

    /** The form AnimationUtilsKt builds (a LaunchedEffect block): the receiver, the continuation slot (always null), then the kind. */
    constructor(receiver: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, receiver)

    /** Launched as a coroutine block: runs the kind's block with the launching scope as the argument. */
    override suspend fun invoke(argument: Any?): Any? = run(argument)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(argument: Any?): Any? {
        // Each branch casts receiver, first and second to the types it expects, so a kind paired
        // with the wrong captured values fails with a ClassCastException rather than running
        // another branch.
        return when (kind) {
            16 -> {
                // CallUsViewModel.openMessageSupport captures itself, the booking id and the context,
                // and opens the messaging conversation through its use case.
                (receiver as CallUsViewModel).openSalesforceConversationUseCase(second as Context)
                Unit
            }
            // The other kinds wait in MultiStateCoroutinePending.kt.
            else -> error("MultiStateCoroutine kind $kind is in MultiStateCoroutinePending.kt")
        }
    }
}
