package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.android.pdp.ui.screen.content.faq.FaqListFragment
import com.velvizo.mobile.android.R

/** FaqListFragment's content (inside the app's theme): the FAQ list screen over the fragment's FaqListViewModel. */
class FaqListContentLambda(val fragment: FaqListFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.call { FaqListScreen(fragment.viewModelLazy.value) }
    }
}

/**
 * The product's FAQs that the product page handed over (FaqListViewModel's faqState): under the title
 * that the product page's FAQ section shows, one ListItemContent kind-4 row each (ListLambda mode 3).
 */
@Composable
fun FaqListScreen(viewModel: FaqListViewModel) {
    val state by viewModel.faqState.collectAsState()
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        ScreenTopBar(title = { Text(stringResource(R.string.affiliates_faqs_title), style = AppTheme.typography.headingSmall) })
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(horizontal = AppTheme.spacing.medium),
            content = remember(state.faqList) { ListLambda(state.faqList.toMutableList(), 3) as LazyListScope.() -> Unit },
        )
    }
}
