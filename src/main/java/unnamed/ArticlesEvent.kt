package unnamed

/**
 * The one-shot events the articles view model sends on its event channel (ActionDispatchLambda):
 * a refresh of the article, or a load.
 */
sealed class ArticlesEvent : ScreenEvent() {
    object RefreshAction : ArticlesEvent()

    object LoadAction : ArticlesEvent()
}
