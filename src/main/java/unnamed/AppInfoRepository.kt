package unnamed

/** Binding 110: the app's info (context and app config) for the readers that ask for it. */
class AppInfoRepository(
    val appInfo: AppInfo,
)
