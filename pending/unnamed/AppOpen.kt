package unnamed

/** An analytics event sent when the app opens. */
abstract class AppOpen : ComposeUiUtils2()
