/*
 * Acts as a one-argument function whose behaviour is fixed by the id given at construction. invoke
 * casts the argument to the type that id's branch needs. It then either returns a derived value,
 * such as a key string, a Modifier, a Boolean or an activity list, or returns Unit after a side
 * effect or a bare cast. The id is the only state, and ids without a branch throw
 * IllegalStateException.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.InternalChoiceListField
import com.velvizo.android.common.Media
import com.velvizo.android.viatorwebbridge.GooglePayIsReadyToPay
import com.velvizo.android.viatorwebbridge.PaymentCancel
import com.velvizo.android.viatorwebbridge.PaymentData
import com.velvizo.android.viatorwebbridge.PaymentError
import com.velvizo.android.viatorwebbridge.PaymentSuccess

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

// Several single-argument lambdas sharing one class, selected by id.
class LambdaDispatcher8(private val id: Int) : (Any?) -> Any? {

    /**
     * The owner is discarded, so only the id decides the branch.
     */
    constructor(owner: Any?, id: Int) : this(id)

    /**
     * Each id casts p1 to one expected type, and a wrong type throws ClassCastException. Any id
     * not listed, including 8 and ids above 28, is treated as a TileModel.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (id) {
            // The key is the hash code, so equal entries share a key but unequal entries can
            // collide.
            // Its one builder, PasswordRequirementsSource, keys the password requirements request.
            1 -> (p1 as PasswordRequirementsRequest).hashCode().toString()
            // Registers four PaymentData subclasses for polymorphic encoding, with each payload's
            // "type" field naming its subclass for decoding.
            2 -> {
                val builder = p1 as JsonBuilder
                // Assignment replaces any module already on the builder rather than merging with
                // it.
                builder.serializersModule = SerializersModule {
                    polymorphic(PaymentData::class) {
                        subclass(PaymentSuccess::class, PaymentSuccess.serializer())
                        subclass(PaymentCancel::class, PaymentCancel.serializer())
                        subclass(PaymentError::class, PaymentError.serializer())
                        subclass(GooglePayIsReadyToPay::class, GooglePayIsReadyToPay.serializer())
                    }
                }
                builder.classDiscriminator = "type"
                Unit
            }
            // Performs only the cast: a Float argument yields Unit, and anything else throws.
            5 -> {
                p1 as Float
                Unit
            }
            // Limits the height to the largest intrinsic height of the content.
            6 -> (p1 as Modifier).height(IntrinsicSize.Max)
            // A fraction of 1.0 takes the whole available width.
            7 -> (p1 as Modifier).fillMaxWidth(1.0f)
            9 -> {
                p1 as List<*>
                Unit
            }
            10 -> (p1 as Modifier).fillMaxWidth(1.0f)
            // True only for USER or SUPPLIER photos; every other source gives false.
            11 -> {
                val source = (p1 as Media.Photo).source
                source == Media.Source.USER || source == Media.Source.SUPPLIER
            }
            // A null argument fails at the non-null assertion and any other throws
            // ClassCastException, so this id never returns a value.
            17 -> {
                p1!!
                throw ClassCastException()
            }
            // Makes decoding skip keys the target class does not declare instead of failing on
            // them.
            22 -> {
                (p1 as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            23 -> {
                (p1 as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            // Finds activities offering the PROCESS_TEXT action for plain text, with no extra
            // query flags, and keeps only those this app may launch.
            24 -> {
                val context = p1 as Context
                context.packageManager
                    .queryIntentActivities(
                        Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                        0
                    )
                    .filter { info: ResolveInfo ->
                        if (context.packageName == info.activityInfo.packageName) {
                            // Activities in this app's own package skip the export and permission
                            // checks.
                            true
                        } else {
                            val activityInfo = info.activityInfo
                            val permission = activityInfo.permission
                            // Another package's activity is kept only when it is exported and
                            // either requires no permission or the permission is already granted
                            // to this app.
                            activityInfo.exported &&
                                (permission == null ||
                                    context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
                        }
                    }
            }
            // Draws the content, then a gradient that is clear over the top 70% and darkens to
            // black at 0.7 alpha at the bottom; in a 100 px area, rows above 70 px stay uncovered.
            25 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                scope.drawRect(
                    Brush.verticalGradient(
                        0.7f to Color.Transparent,
                        1.0f to Color.Black.copy(alpha = 0.7f)
                    )
                )
                Unit
            }
            // Performs only the cast and sets no semantics properties.
            26 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            // The ids that no file of the start's chain builds (and the default) are in
            // LambdaDispatcher8Pending.kt (invokePending) with their gaps; see there.
            else -> throw IllegalStateException("LambdaDispatcher8 id $id is in LambdaDispatcher8Pending.kt")
        }
    }
}
