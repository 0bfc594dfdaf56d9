package unnamed

import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// The push settings calls of the old push settings screen (SetPushNotificationsViewModel2), in the
// forms it makes them, over the notification settings repository that ApplicationAdapter delegates to.

/**
 * The settings change that SetPushNotificationsViewModel2 sends and tracks: the request
 * (MappingFunction kinds 13 to 18 build the same requests for SuspendActionLambda4).
 */
typealias ReviewTags = UpdatePushNotificationSettingsRequest

// The request's five tracked flags, under the names SetPushNotificationsViewModel2 reads them by, in
// the order PushNotificationSettingsTrackingEvent takes them.
val UpdatePushNotificationSettingsRequest.eventName: Boolean? get() = booking
val UpdatePushNotificationSettingsRequest.screenName: Boolean? get() = activity
val UpdatePushNotificationSettingsRequest.action: Boolean? get() = reviews
val UpdatePushNotificationSettingsRequest.label: Boolean? get() = location
val UpdatePushNotificationSettingsRequest.value: Boolean? get() = promotions

/** The tracking event of a settings change, as SetPushNotificationsViewModel2 builds it from the request's five flags. */
fun TrackingEvent(
    booking: Boolean?,
    activity: Boolean?,
    reviews: Boolean?,
    location: Boolean?,
    promotions: Boolean?,
): PushNotificationSettingsTrackingEvent = PushNotificationSettingsTrackingEvent(booking, activity, reviews, location, promotions)

/** The tours category is the activity flag. */
val ConversationInfo.tours: Boolean get() = activity

/** The nearby activities category is the location flag. */
val ConversationInfo.nearby: Boolean get() = location

/** All push notifications are off: the subscriptions' disabled flag, which the settings hold as pending. */
val ConversationInfo.allDisabled: Boolean get() = pending

/**
 * The request that switches [type]'s category to the other state, as MappingFunction kinds 13 to 18
 * do for one category each. ALL switches every category: on when all are disabled, else off.
 */
fun ConversationInfo.enable(type: NotificationSubscriptionType): UpdatePushNotificationSettingsRequest = when (type) {
    NotificationSubscriptionType.BOOKING -> UpdatePushNotificationSettingsRequest(booking = !booking)
    NotificationSubscriptionType.TOURS -> UpdatePushNotificationSettingsRequest(activity = !activity)
    NotificationSubscriptionType.REVIEWS -> UpdatePushNotificationSettingsRequest(reviews = !reviews)
    NotificationSubscriptionType.NEARBY -> UpdatePushNotificationSettingsRequest(location = !location)
    NotificationSubscriptionType.PROMOTIONS -> UpdatePushNotificationSettingsRequest(promotions = !promotions)
    NotificationSubscriptionType.INSPIRATION -> UpdatePushNotificationSettingsRequest(inspiration = !inspiration)
    NotificationSubscriptionType.ALL -> UpdatePushNotificationSettingsRequest(allDisabled, allDisabled, allDisabled, allDisabled, allDisabled, allDisabled)
    NotificationSubscriptionType.NULL -> UpdatePushNotificationSettingsRequest()
}

/** Sends [request] and gives the settings the backend then holds (ApplicationAdapter.updateSettings). */
fun ApplicationAdapter.updatePreferences(request: UpdatePushNotificationSettingsRequest): Flow<ConversationInfo> =
    updateSettings(request)

/** Saves every category of [settings] and gives the settings the backend then holds, or the failure. */
suspend fun ApplicationAdapter.updatePreferences(settings: ConversationInfo): ReportPushNotificationSettingsResult =
    settingsResult(
        UpdatePushNotificationSettingsRequest(
            settings.booking, settings.activity, settings.reviews, settings.location, settings.promotions, settings.inspiration,
        )
    )

/**
 * The settings the backend holds now, or the failure. No settings query is in the tree: the
 * settings mutation with no category set changes nothing and answers with the settings held.
 */
suspend fun ApplicationAdapter.loadAndEmitPreferences(): ReportPushNotificationSettingsResult =
    settingsResult(UpdatePushNotificationSettingsRequest())

private suspend fun ApplicationAdapter.settingsResult(request: UpdatePushNotificationSettingsRequest): ReportPushNotificationSettingsResult =
    try {
        ReportPushNotificationSettingsResult.Success(updateSettings(request).first())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ReportPushNotificationSettingsResult.Failure(e)
    }
