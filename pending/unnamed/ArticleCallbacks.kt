/*
 * Groups the six article-screen callbacks (resume, back, image click, section viewed, close,
 * retry) into one value-compared holder.
 */
package unnamed

data class ArticleCallbacks(
    val onResume: ArticlesFragmentActions,
    val onBack: ArticlesFragmentActions,
    val onImageClick: ArticleImageClickHandler,
    val onSectionViewed: ArticlesFragmentLambda,
    val onClose: ArticlesFragmentActions,
    val onRetry: ArticlesFragmentActions
)
