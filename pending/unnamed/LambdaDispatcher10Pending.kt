/*
 * Runs the LambdaDispatcher10 modes that are handled outside its invoke(). invokePending switches
 * on the dispatcher's mode and casts the single receiver to the type that mode expects, so a
 * receiver of the wrong type fails with ClassCastException. Some modes act on the receiver and
 * return Unit, some return a value read from it, and mode 10 runs a database query. create builds
 * a dispatcher fixed at mode 8.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.apollographql.apollo.api.json.JsonWriter
import com.velvizo.android.viatorql.dtos.booking.PaxRules
import com.velvizo.android.viatorql.dtos.shared.Destination
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// LambdaDispatcher10's modes that no file constructs and whose branches need classes or members that no file
// holds yet (ClientConfig, DaysFieldSerializer, CarouselController, PassengerHelper, ConfigActions,
// RequestPipelinePhases, PluginTracker, ContextElementMarker, Modifier2, ...), moved unchanged so that the class
// and EdgeCaseProductsViewModel's filter (mode 20) can come in; the last branch is the old catch-all.
// Move a mode back into invoke() when its names compile and a file constructs it.
internal object LambdaDispatcher10Pending {
    /**
     * Builds a dispatcher in mode 8, whose branch below turns off expectSuccess and adds a
     * response validator.
     */
    fun create(config: ClientConfig): LambdaDispatcher10 = LambdaDispatcher10(8)

    /**
     * Modes 6, 12, 22, 26 and 28 only cast the receiver and return Unit, so the type check is
     * their whole effect; modes 17, 18 and 21 always return true.
     */
    fun LambdaDispatcher10.invokePending(receiver: Any?): Any? = when (mode) {
        5 -> { (receiver as ClassSerialDescriptorBuilder).element("days",
            DaysFieldSerializer.descriptor, emptyList())
            Unit }
        6 -> { receiver as JsonWriter
            Unit }
        7 -> { val list = receiver as List<Any?>
            CarouselController(
                currentIndex = list[0] as Int?,
                lastStableOffset = list[1] as Float?,
                lastStableSizes = { list[2] }
            ) }
        8 -> { val validatorConfig = receiver as PassengerHelper
            validatorConfig.expectSuccess = false
            validatorConfig.responseValidators.add(AsyncStepLambda(2, null))
            Unit }
        9 -> { ConfigActions.applyDefaults(receiver as ConfigTarget)
            Unit }
        // Reads every DatabaseDeployment row into a new list, so an empty table gives an empty
        // list.
        10 -> { val connection = receiver as SQLiteConnection
            val statement = connection.prepare("SELECT * FROM DatabaseDeployment")
            // The finally closes the statement even when a column lookup, step or getText throws.
            try {
                // Both column positions are looked up by name once, before stepping through the
                // rows.
                val developerNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "developerName")
                val organizationIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "organizationId")
                val list = ArrayList<DatabaseDeployment>()
                while (statement.step()) {
                    list.add(DatabaseDeployment(
                        developerName = statement.getText(developerNameIndex),
                        organizationId = statement.getText(organizationIdIndex)
                    ))
                }
                list
            } finally { statement.close() } }
        11 -> { (receiver as Destination).id }
        12 -> { receiver as Int
            Unit }
        13 -> { val plugin = receiver as HookRegistry<*>
            plugin.client.requestPipeline.intercept(RequestPipelinePhases.Before, VelvizoCoroutineLambda(3, null))
            Unit }
        14 -> { receiver as HookRegistry<*>
            PluginTracker.getInstance().onInstalled()
            Unit }
        17 -> { true }
        18 -> { true }
        19 -> { val item = receiver as EdgeCaseProductViewData
            item.productCode + item.subtitle }
        21 -> { receiver as PaxRules.ProductAgeGroup
            true }
        22 -> { receiver as DismissEvent2
            Unit }
        23 -> { val result = receiver as MatchResult
            val groups = result.groups
            // Picks the output from the groups that matched. With more than five groups and group
            // 5 set, it returns group 5's first character as a string. Otherwise, if group 4
            // matched, it returns the whole match. Otherwise it replaces the match's first
            // character with "&", so a match "#x" gives "&x".
            if (groups.size > 5 && groups[5] != null) {
                "" + groups[5]!!.value[0]
            } else if (groups[4] != null) {
                result.value
            } else {
                "&" + result.value.substring(1)
            } }
        // Returns the throwable's cause, which is null when it has none.
        24 -> { (receiver as Throwable).cause }
        // The safe cast gives null for any other kind of element instead of throwing.
        25 -> { (receiver as CoroutineContext.Element) as? ContextElementMarker }
        26 -> { receiver as Int
            Unit }
        27 -> { val item = receiver as ExperimentItem
            item.key }
        28 -> { receiver as String
            Unit }
        else -> { ReaderErrors.applyStyle(receiver as Modifier2<*, *>) }
    }
}
