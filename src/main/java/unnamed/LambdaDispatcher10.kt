package unnamed

import androidx.sqlite.SQLiteConnection
import com.apollographql.apollo.api.json.JsonWriter
import com.velvizo.android.viatorql.dtos.booking.PaxRules
import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * mode picks the branch, and the receiver must have the type that branch casts to.
 */
class LambdaDispatcher10(internal val mode: Int) : (Any?) -> Any? {
    /**
     * Branches that only cast still throw on a wrong receiver type, then return Unit.
     */
    override fun invoke(receiver: Any?): Any? = when (mode) {
        15 -> { Unit }
        16 -> { Unit }
        20 -> { receiver as String
            Unit }
        // The other modes are in LambdaDispatcher10Pending.kt (invokePending): they need classes that no file
        // holds yet. Until they come in, a mode that no branch here holds matches none.
        else -> throw NoWhenBranchMatchedException()
    }
}
