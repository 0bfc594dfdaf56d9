package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.view.View


import androidx.sqlite.db.SupportSQLiteProgram

import java.util.Date
import java.util.LinkedHashMap

import kotlin.reflect.KClass


import coil3.target.ViewTarget
import com.apollographql.apollo.api.Optional.Absent as AbsentValue
import com.apollographql.apollo.api.Optional.Present as PresentValue
import com.facebook.FacebookSdk
import com.facebook.appevents.InternalAppEventsLogger

/**
 * Every method casts delegate to the one type it needs, so calling a method meant for another
 * constructor's delegate throws.
 */
class ApplicationAdapter : ValueUpdater, DecoderFactory, ItemLookup, SharedDelegate, DelegateHolder {
    @JvmField
    var delegate: Any? = null

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor(loggerImpl: InternalAppEventsLogger) {
        initLogger(loggerImpl)
    }

    constructor(kind: Int, context: Context) {
        initContext(kind, context)
    }

    constructor(rewardsTakeoverDisplayProvider: RewardsTakeoverPrefs) {
        initRewardsTakeoverDisplayProvider(rewardsTakeoverDisplayProvider)
    }

    /**
     * Leaves delegate null, so each casting method fails until delegate is assigned.
     */
    constructor()

    constructor(view: View) {
        delegate = ViewTarget(view).also {
            it.view = view
        }
    }
    /**
     * commit writes synchronously, so the value is stored before this returns, and the caller
     * blocks until then.
     */
    @SuppressLint("ApplySharedPref")
    fun putString(key: String, value: String?) {
        val editor = (delegate as SharedPreferences).edit()
        editor.putString(key, value)
        editor.commit()
    }
    fun getStringOrDefault(value: String, default: String): String {
        val preferenceValue = (delegate as SharedPreferences).getString(value, default)
        // The elvis covers a null coming back from getString, so callers always get a non-null
        // string.
        return preferenceValue ?: default
    }
    override fun createDecoder(source: DecodeSource): Decoder {
        return ResourcesDecoder(delegate as Resources, DecodeDefaults.DEFAULT)
    }

    /**
     * The same item is returned for every index.
     */
    override fun get(index: Int): IndexedItem {
        return delegate as IndexedItem
    }

    /**
     * The option's position plus the offset goes through the mapper, and the result minus the
     * offset picks the option. With options [a, b, c], offset 1 and value "b", the mapper gets 2,
     * and a mapped 3 returns "c". A value not in the list passes offset - 1. A null from the
     * mapper returns null.
     */
    override fun findValue(source: Any?, newValue: Any?): Any? {
        val value = newValue as String
        val optionList = delegate as OptionList
        val indexMapping = optionList.indexMapping
        val mapper = indexMapping.mapper
        val options = optionList.options
        val intResult = mapper.map(source, options.indexOf(value) + indexMapping.offset) as Int?
        if (intResult != null) {
            val enumEntry = options[intResult - indexMapping.offset] as String
            return enumEntry
        } else {
            return null
        }
    }
    fun logEvent(bundle: Bundle?, eventName: String?) {
        // Events are dropped while Facebook's automatic app-event logging is off.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            (delegate as InternalAppEventsLogger).logEvent(eventName, bundle)
        }
    }
    fun observeState(): StateStream {
        val source = (delegate as SettingsStore).source
        val updates = source.updates
        val refreshTask = RefreshTask(source, null, 22)
        val flow = UpdatesFlow(updates, refreshTask)
        val scope = source.scope
        // The current enabled value seeds the state flow, so collectors get a value before any
        // update arrives.
        val initial = source.state().enabled
        return FlowUtils.toStateFlow(flow, scope, StartPolicy.DEFAULT, initial)
    }
    fun observeNotificationPrompt(): FlowSource {
        val internal = delegate as NotificationSettingsRepository
        val requestFieldData = internal.apolloService.query(NotificationSettingsQuery(), null)
        val resultFlow = QueryResultFlow(4, requestFieldData, internal)
        return FlowUtils.runOn(resultFlow, Dispatch.io)
    }
    fun isEnabled(): Boolean {
        return (delegate as SettingsStore).state().enabled
    }

    fun canShowPushPrompt(): Boolean {
        // The prompt is only possible on API 33 and above. An unset flag defaults to allowing it.
        return Build.VERSION.SDK_INT >= 33 &&
            (delegate as NotificationSettingsRepository).promptStateProvider.preferences.getBoolean("CAN_SHOW_PUSH_NOTIFICATION_PROMPT_PARAM", true)
    }

    fun isRewardsDisplayExpired(): Boolean {
        val delegate = delegate as RewardsTakeoverPrefs
        val currentDate = Date()
        // With no stored date, the base is the epoch (0 ms).
        val rewardsDisplayedDate = Date(delegate.sharedPrefs.getLong("rewards_displayed_date", 0L))
        return currentDate.after(rewardsDisplayedDate.plusField(5, 30))
    }
    
    fun updateNotificationPrompt(acceptedPrompt: Boolean): FlowSource {
        val internal = delegate as NotificationSettingsRepository
        // Can request user notification settings only once.
        internal.promptStateProvider.preferences.edit().putBoolean("CAN_SHOW_PUSH_NOTIFICATION_PROMPT_PARAM", false).apply()
        val answer = PushPromptAnswer(acceptedPrompt)
        val acceptance = !acceptedPrompt
        val request = PresentValue(acceptance)
        val requestField = SettingsInput(request, null, 2)
        val requestFieldData = MutationRequest(requestField)
        val api = internal.apolloService
        val errorMapper = internal.errorHandlerProvider as ErrorMapper
        val httpRequest = api.mutate(requestFieldData, ErrorMappingFunction(errorMapper, 20))
        val map = MutationResultFlow(httpRequest, internal, 0)
        return FlowUtils.runOn(map, Dispatch.io)
    }

    fun updatePreferences(request: PreferencesRequest): FlowSource {
        val internal = delegate as NotificationSettingsRepository
        val emailMarketing = request.emailMarketing
        val saveSearches = request.saveSearches
        val updateRecommendations = request.updateRecommendations
        val marketingEmails = request.marketingEmails
        val recommendationEmails = request.recommendationEmails
        val rewardsEmails = request.rewardsEmails
        val update = PreferencesUpdate(
            emailMarketing,
            saveSearches,
            updateRecommendations,
            marketingEmails,
            recommendationEmails,
            rewardsEmails
        )
        val absent = AbsentValue
        // A null field is sent as AbsentValue rather than as a present null.
        val msgRequest = PresentValue(
            PreferencesInput(
                saveSearches?.let {
                    PresentValue(it)
                } ?: absent,
                emailMarketing?.let {
                    PresentValue(it)
                } ?: absent,
                rewardsEmails?.let {
                    PresentValue(it)
                } ?: absent,
                marketingEmails?.let {
                    PresentValue(it)
                } ?: absent,
                recommendationEmails?.let {
                    PresentValue(it)
                } ?: absent,
                updateRecommendations?.let {
                    PresentValue(it)
                } ?: absent
            )
        )
        val requestField = SettingsInput(null, msgRequest, 1)
        val requestFieldData = MutationRequest(requestField)

        val api = internal.apolloService
        val errorMapper = internal.errorHandlerProvider as ErrorMapper
        val httpRequest = api.mutate(requestFieldData, ErrorMappingFunction(errorMapper, 20))
        val map = MutationResultFlow(httpRequest, internal, 1)
        return FlowUtils.runOn(map, Dispatch.io)
    }

    private fun initLogger(loggerImpl: InternalAppEventsLogger) {
        delegate = loggerImpl
    }

    private fun initRewardsTakeoverDisplayProvider(rewardsTakeoverDisplayProvider: RewardsTakeoverPrefs) {
        delegate = rewardsTakeoverDisplayProvider
    }

    private fun initContext(kind: Int, context: Context) {
        when (kind) {
            // Mode 0 is Context.MODE_PRIVATE. Every other kind builds an analytics logger instead.
            19 -> delegate = context.getSharedPreferences("com.velvizo.mobile.android.APP_CONFIG_PREFS", 0)
            else -> initLogger(InternalAppEventsLogger(context, null))
        }
    }
}
