package unnamed

class AnalyticsToastTracker(
    dispatchersProvider: DispatchersProvider,
    private val featuresRepository: FeatureFlagRepository,
    private val toast: MultiRoleHolder
) : BookingEventHandler {
    private val scope: CoroutineScope3 = createScope(AppHelpers.newJob() + MainDispatcherHolder.dispatcher)

    override fun onAction(event: AnalyticsEvent2) {
        // Event toasts have their own flag, separate from the one for screen toasts.
        if (!featuresRepository.isFeatureEnabled(FeatureFlag2.AnalyticToastsEvent)) {
            return
        }
        // An event that yields no field pair produces no toast.
        event.toFieldPairs(null, null)?.let {
            val s = it.first
            val bundle = it.second
            val text = bundle.getString("cta_name")
            val str = bundle.getString("content_type")
            // Appends the cta name and content type when present, e.g. "tap", "Book" and no
            // content type give "tap: Book".
            val sb = StringHelpers.newBuilderWith(s)
            if (text != null) {
                sb.append(": $text")
            }
            if (str != null) {
                sb.append(": $str")
            }
            scope.launchTask(block = SuspendTaskLambda2(this, sb.toString(), s, bundle, null, 8))
        }
    }

    override fun onDismiss() {
    }

    override fun onEvent(user: User2) {
    }

    override fun onResult(platform: Platform) {
    }

    override fun onScreenChanged(
        currentScreen: AnalyticsScreenType,
        previousScreen: AnalyticsScreenType?
    ) {
        if (!featuresRepository.isFeatureEnabled(FeatureFlag2.AnalyticToastsScreen)) {
            return
        }
        scope.launchTask(block = MultiActionSuspendLambda(this, currentScreen, null, 16))
    }

    override fun onTitleChanged(deviceId: String) {
    }
}
