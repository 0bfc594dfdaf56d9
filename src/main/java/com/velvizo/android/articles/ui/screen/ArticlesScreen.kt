package com.velvizo.android.articles.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.android.viatorql.dtos.articles.Article
import com.velvizo.mobile.android.R
import unnamed.ArticlesUiState
import unnamed.ArticlesViewModel
import unnamed.OfflineBase

/**
 * The article screen over ArticlesViewModel.uiState: a progress indicator while the article loads
 * (InitialArticlesState, or content that is loading again), the loaded article (ArticleContent), the
 * error message with a retry that loads it again ([onRetry], the fragment's retry action) when the
 * load failed or the device is offline.
 * Padding chosen: not shown in the code.
 */
@Composable
fun ArticlesScreen(viewModel: ArticlesViewModel, onRetry: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        when (val current = state) {
            is OfflineBase -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(stringResource(R.string.velvizo_generic_error_title))
                Button(onClick = onRetry) {
                    Text(stringResource(R.string.velvizo_report_detail_try_again_cta))
                }
            }
            is ArticlesUiState -> {
                val article = current.content.article
                if (current.content.isLoading || article == null) CircularProgressIndicator()
                else ArticleContent(article)
            }
            else -> CircularProgressIndicator()
        }
    }
}

/**
 * The loaded article, scrolling: its headline, subhead, author and introduction, then each section's
 * header, subhead, text and the titles of its shelf's products. Spacing chosen: not shown in the code.
 */
@Composable
fun ArticleContent(article: Article) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(article.headline, style = MaterialTheme.typography.headlineSmall)
        article.subhead?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        article.author?.let { Text(it.name, style = MaterialTheme.typography.labelLarge) }
        Text(article.introduction)
        article.sections.forEach { section ->
            section.header?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            section.subhead?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
            section.text?.let { Text(it) }
            section.shelfProducts.forEach { product -> Text(product.title, style = MaterialTheme.typography.labelLarge) }
        }
    }
}
