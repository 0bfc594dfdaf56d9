/*
 * Extensions on ApplicationAdapter, each of which casts the adapter's delegate to the one role it
 * needs and reads or drives that role. A delegate of any other type makes the cast throw
 * ClassCastException. The Resources, item and option-list methods return results at once. The
 * settings-store methods read, or stream, the store's enabled flag. The notification methods build
 * Apollo query or mutation calls on the repository's apolloService, wrap them in result flows and
 * move the work onto Dispatch.io.
 */
package unnamed

import android.content.res.Resources
import android.os.Build
import java.util.Date
import com.apollographql.apollo.api.Optional.Absent as AbsentValue
import com.apollographql.apollo.api.Optional.Present as PresentValue
import unnamed.DateUtils2.addToDate as plusField

// ApplicationAdapter's members that nothing outside the class calls in this form, moved here unchanged (as extensions) so that
// ApplicationAdapter.kt compiles: they stay pending until the names they use exist (the Resources decoder, item lookup and
// option-list roles; the network-state role, whose full form is NetworkStateUseCase; the notification settings GraphQL
// operations). The rewards display role (isRewardsDisplayExpired) is in RewardsTakeoverDisplay.kt.

    fun ApplicationAdapter.createDecoder(source: DecodeSource): Decoder {
        // The source argument is not read: the decoder is built only from the delegate's Resources
        // and the default decode settings.
        return ResourcesDecoder(delegate as Resources, DecodeDefaults.DEFAULT)
    }

    fun ApplicationAdapter.get(index: Int): IndexedItem {
        return delegate as IndexedItem
    }

    fun ApplicationAdapter.findValue(source: Any?, newValue: Any?): Any? {
        val value = newValue as String
        val optionList = delegate as OptionList
        val indexMapping = optionList.indexMapping
        val mapper = indexMapping.mapper
        val options = optionList.options
        // The mapper gets the value's list position plus the offset. A value missing from the list
        // has indexOf -1, so with offset 1 the mapper gets 0. For example, with options [a, b, c]
        // and offset 1, "b" is passed as 2.
        val intResult = mapper.map(source, options.indexOf(value) + indexMapping.offset) as Int?
        if (intResult != null) {
            // The mapped number is turned back into a list position by subtracting the offset:
            // with offset 1, a result of 3 gives options[2], "c". The result must lie between
            // offset and offset plus size minus one, or the lookup throws.
            val enumEntry = options[intResult - indexMapping.offset] as String
            return enumEntry
        } else {
            return null
        }
    }
    fun ApplicationAdapter.observeState(): StateStream {
        val source = (delegate as SettingsStore).source
        val updates = source.updates
        val refreshTask = RefreshTask(source, null, 22)
        val flow = UpdatesFlow(updates, refreshTask)
        val scope = source.scope
        // The flag is read once here so the StateFlow has the store's current value before the
        // updates flow emits anything.
        val initial = source.state().enabled
        return FlowUtils.toStateFlow(flow, scope, StartPolicy.DEFAULT, initial)
    }
    fun ApplicationAdapter.observeNotificationPrompt(): FlowSource {
        val internal = delegate as NotificationSettingsRepository
        // Only the query call is set up here. QueryResultFlow maps its results with the
        // repository, and runOn moves collection onto the IO dispatcher.
        val requestFieldData = internal.apolloService.query(NotificationSettingsQuery(), null)
        val resultFlow = QueryResultFlow(4, requestFieldData, internal)
        return FlowUtils.runOn(resultFlow, Dispatch.io)
    }
    /**
     * This is a one-off read of the same flag that observeState streams.
     */
    fun ApplicationAdapter.isEnabled(): Boolean {
        return (delegate as SettingsStore).state().enabled
    }

    
    fun ApplicationAdapter.updateNotificationPrompt(acceptedPrompt: Boolean): FlowSource {
        val internal = delegate as NotificationSettingsRepository
        // Can request user notification settings only once.
        internal.promptStateProvider.preferences.edit().putBoolean("CAN_SHOW_PUSH_NOTIFICATION_PROMPT_PARAM", false).apply()
        val answer = PushPromptAnswer(acceptedPrompt)
        // The mutation carries the negated answer: acceptedPrompt true sends Present(false).
        val acceptance = !acceptedPrompt
        val request = PresentValue(acceptance)
        // Only the first input slot is set here. updatePreferences sets only the second slot.
        val requestField = SettingsInput(request, null, 2)
        val requestFieldData = MutationRequest(requestField)
        val api = internal.apolloService
        val errorMapper = internal.errorHandlerProvider as ErrorMapper
        val httpRequest = api.mutate(requestFieldData, ErrorMappingFunction(errorMapper, 20))
        val map = MutationResultFlow(httpRequest, internal, 0)
        return FlowUtils.runOn(map, Dispatch.io)
    }

    fun ApplicationAdapter.updatePreferences(request: PreferencesRequest): FlowSource {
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
        // The mutation follows the same path as updateNotificationPrompt: errors are mapped
        // through the repository's error handler, results go through MutationResultFlow, and the
        // work runs on Dispatch.io.
        val httpRequest = api.mutate(requestFieldData, ErrorMappingFunction(errorMapper, 20))
        val map = MutationResultFlow(httpRequest, internal, 1)
        return FlowUtils.runOn(map, Dispatch.io)
    }
