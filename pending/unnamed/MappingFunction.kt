/*
 * Turns one argument into a result, choosing the work by a case number fixed at construction. Each
 * case first casts its argument to the type it expects, so a wrong type fails with
 * ClassCastException before anything else runs. Some cases read or update the
 * DatabaseNotificationToken row with id 1, others configure OkHttp clients, build push-setting
 * requests, set semantics or build views and modifiers. Every case not listed in the when,
 * including negatives, reads a participant's display name.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.sqlite.SQLiteConnection
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.mobile.android.R
import okhttp3.OkHttpClient
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.ui.platform.LocalContext

/**
 * caseId is read on every call; cases 0 to 28 have their own branch.
 */
class MappingFunction(val caseId: Int) : Function1<Any?, Any?> {

    // The first argument is not used.
    constructor(source: Any?, caseId: Int) : this(caseId)

    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> (p1 as KeyedEntry).toString()
        1 -> (p1 as HashedEntry).hashCode().toString()
        2 -> {
            p1 as UnkeyedEntry
            throw NullPointerException()
        }
        // Cases 3 and 4 ignore the argument, so null is accepted and true comes back.
        3 -> true
        4 -> true
        // A new NetworkMonitor is built on every call with case 5.
        5 -> NetworkMonitor(p1 as Context)
        // A fraction of 1f asks for the full available size.
        6 -> SizeModifiers.fillFraction(p1 as Modifier, 1f)
        // A null action is skipped, and Unit is returned either way.
        7 -> {
            (p1 as ActionHolder).action?.invoke()
            Unit
        }
        8 -> {
            p1 as SemanticsScope
            p1.markHeading()
            p1.setTraversalIndex(1.1f)
            Unit
        }
        // Case 9 returns the token row with id 1 as a DatabaseNotificationToken, or null when no
        // such row exists.
        9 -> (p1 as SQLiteConnection).prepare("SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1").let { _statement_0 ->
            try {
                // Every column is looked up before stepping, so a missing column throws before any
                // row is read.
                val _columnIndexOfDeviceid_0 = CursorUtil.getColumnIndexOrThrow(_statement_0, "deviceId")
                val _columnIndexOfDeviceToken_0 = CursorUtil.getColumnIndexOrThrow(_statement_0, "deviceToken")
                val _columnIndexOfAppversion_0 = CursorUtil.getColumnIndexOrThrow(_statement_0, "appVersion")
                val _columnIndexOfStatus_0 = CursorUtil.getColumnIndexOrThrow(_statement_0, "status")
                val _columnIndexOfCapabilitiesVersion_0 = CursorUtil.getColumnIndexOrThrow(_statement_0, "capabilitiesVersion")
                val _columnIndexOfId_0 = CursorUtil.getColumnIndexOrThrow(_statement_0, "id")
                // One step is enough because the query has LIMIT 1; false means the table has no
                // row with id 1.
                if (_statement_0.step()) {
                    val _tmpDeviceid_0: String
                    _tmpDeviceid_0 = _statement_0.getText(_columnIndexOfDeviceid_0)
                    val _tmpDeviceToken_0: String
                    _tmpDeviceToken_0 = _statement_0.getText(_columnIndexOfDeviceToken_0)
                    val _tmpAppversion_0: String?
                    if (_statement_0.isNull(_columnIndexOfAppversion_0)) {
                        _tmpAppversion_0 = null
                    } else {
                        _tmpAppversion_0 = _statement_0.getText(_columnIndexOfAppversion_0)
                    }
                    val _tmpStatus_0: DeviceStatus
                    val _tmp_0 = _statement_0.getText(_columnIndexOfStatus_0)
                    // Status is stored as the enum name text; any other text, such as "Pending",
                    // throws instead of mapping.
                    _tmpStatus_0 = when (_tmp_0) {
                        "Unregistered" -> DeviceStatus.Unregistered
                        "Registered" -> DeviceStatus.Registered
                        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_tmp_0}")
                    }
                    val _tmpCapabilitiesVersion_0: String
                    _tmpCapabilitiesVersion_0 = _statement_0.getText(_columnIndexOfCapabilitiesVersion_0)
                    val _tmpId_0: Long
                    _tmpId_0 = _statement_0.getLong(_columnIndexOfId_0)
                    DatabaseNotificationToken(_tmpDeviceid_0, _tmpDeviceToken_0, _tmpAppversion_0, _tmpStatus_0, _tmpCapabilitiesVersion_0, _tmpId_0)
                } else {
                    null
                }
            } finally {
                // The statement is closed even when a lookup or the status conversion throws.
                _statement_0.close()
            }
        }

        // Case 10 writes a fixed capabilitiesVersion into the row with id 1; bind indices start at
        // 1.
        10 -> (p1 as SQLiteConnection).prepare("UPDATE DatabaseNotificationToken SET capabilitiesVersion=? WHERE id=1").let { _stmt_0 ->
            try {
                var _argIndex_0 = 1
                _stmt_0.bindText(_argIndex_0, "258")
                _stmt_0.step()
                // The count is read after step and before the statement is closed.
                ProductUtils.changedRowCount(p1)
            } finally {
                _stmt_0.close()
            }
        }

        11 -> {
            (p1 as OkHttpClient.Builder).run {
                followRedirects(false)
                followSslRedirects(false)
                retryOnConnectionFailure(true)
            }
            Unit
        }
        12 -> {
            // Case 12 only checks the type and does nothing else.
            p1 as OkHttpClient
            Unit
        }
        // Cases 13 to 18 each flip one setting: a conversation with booking true yields a request
        // with booking false, and every other field keeps its default.
        13 -> {
            (p1 as ConversationInfo).let { conversation: ConversationInfo ->
                UpdatePushNotificationSettingsRequest(
                    booking = !conversation.booking,
                )
            }
        }
        14 -> {
            (p1 as ConversationInfo).let { conversation: ConversationInfo ->
                UpdatePushNotificationSettingsRequest(
                    inspiration = !conversation.inspiration,
                )
            }
        }
        15 -> {
            (p1 as ConversationInfo).let { conversation: ConversationInfo ->
                UpdatePushNotificationSettingsRequest(
                    location = !conversation.location,
                )
            }
        }
        16 -> {
            (p1 as ConversationInfo).let { conversation: ConversationInfo ->
                UpdatePushNotificationSettingsRequest(
                    promotions = !conversation.promotions,
                )
            }
        }
        17 -> {
            (p1 as ConversationInfo).let { conversation: ConversationInfo ->
                UpdatePushNotificationSettingsRequest(
                    reviews = !conversation.reviews,
                )
            }
        }
        18 -> {
            (p1 as ConversationInfo).let { conversation: ConversationInfo ->
                UpdatePushNotificationSettingsRequest(
                    activity = !conversation.activity,
                )
            }
        }
        19 -> {
            (VtrTextView(p1 as Context, null)).apply {
                setTextAppearance(R.style.TextAppearance_Velvizo_Regular14)
                setGravity(17)
                setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            }
        }
        20 -> {
            (p1 as JsonConfigurationBuilder).run {
                // The builder is changed in place and Unit is returned.
                ignoreUnknownKeys = true
            }
            Unit
        }
        21 -> {
            p1 as Modifier
            // The incoming modifier is dropped; the result always starts from Modifier.Empty.
            PaddingKt.intrinsicSize(Modifier.Empty, Ref2.Max)
        }
        22 -> {
            p1 as SemanticsScope
            Unit
        }
        23 -> {
            p1 as SemanticsScope
            Unit
        }
        24 -> {
            p1 as ComposeNode
            val _composition_1 = OverscrollDefaults.mode
            val _ContextLocalForPlatformConfiguration_1 = LocalContext.provider
            // Context and density are read from the node's composition locals.
            val localContext = AppUtils2.readCompositionLocal(p1, _ContextLocalForPlatformConfiguration_1)
            val _CompositionLocalForLiveData_1 = LocalDensity
            val localDensity = AppUtils2.readCompositionLocal(p1, _CompositionLocalForLiveData_1)
            val overscrollConfig = AppUtils2.readCompositionLocal(p1, OverscrollKeys.config)
            // With no overscroll config in scope the result is null; otherwise it combines
            // context, density, glow colour and padding.
            val canUseOverscrollFab = if (overscrollConfig != null) {
                StorageConfig(
                    localContext,
                    localDensity,
                    overscrollConfig.glowColor,
                    overscrollConfig.drawPadding
                )
            } else {
                null
            }
            canUseOverscrollFab
        }
        25 -> {
            p1 as DismissEvent2
            Unit
        }
        26 -> {
            p1 as Function0<*>
            // The function's result is discarded; case 26 always returns Unit.
            p1.invoke()
            Unit
        }
        // Position 12 with message "bad token" gives "position 12: 'bad token'".
        27 -> (p1 as ParseFailure).let { "position ${it.position}: '${it.message()}'" }
        28 -> {
            p1 as SemanticsScope
            Unit
        }
        else -> {
            (p1 as Participant).displayName
        }
    }
}
