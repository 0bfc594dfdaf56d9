package unnamed

import com.velvizo.android.viatorql.dtos.articles.ArticleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The article use case (TaggedDelegate type 28, ArticlesViewModel.getArticleUseCase): the article query
 * (ArticleQuery) for [request], run on the articles repository's Apollo runner, each answer mapped to an
 * ArticleResponse (ResponseMapper kind 10); tag 3 as the article's query kind in ServiceAdapter.b().
 */
fun TaggedDelegate.getArticle(request: ArticleRequest): Flow<Any?> {
    val repository = target as ArticlesRepository
    val apolloService = repository.getArticlesNetworkProviderFactory.apolloService
    return ResultFlow(apolloService.query(ArticleQuery(request.articleId), null), 3) { ResponseMapper(it, 10) }
}

/**
 * The article screen's state for each ArticleResponse of [source] (MultiStateSuspendLambda2 kind 0), as
 * MultiCaseCollector case 0 builds it: a present article is tracked as viewed (ViewArticleEvent with its
 * headline) and shown (ArticlesUiState with the article); a missing one reports the error (a reload's when
 * [isRetry]) and shows the retry state.
 * The case's product-shelf view data (ArticleViewData, WishlistItemData) waits with MultiCaseCollector.
 */
fun articleStates(source: Flow<Any?>, viewModel: ArticlesViewModel, isRetry: Boolean): Flow<Any?> = flow {
    source.collect { value ->
        val article = (value as ArticleResponse).article
        val state: UiState = if (article != null) {
            viewModel.trackingUseCase.track(ViewArticleEvent(viewModel.articleId, article.headline))
            ArticlesUiState(ArticlesUiState.Content(isLoading = false, article = article))
        } else {
            viewModel.showError(IllegalStateException("Article is null"), isRetry)
            RetryErrorState(RetryClickHandler(viewModel, 1))
        }
        emit(state)
    }
}
