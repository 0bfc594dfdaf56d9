/*
 * Two function objects bound to one ArticlesFragment: one renders the fragment's ScreenContent
 * with the given composer, the other passes an article name and position to the fragment's view
 * model as an impression.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.velvizo.android.articles.ui.screen.ArticlesFragment

public class ArticlesFragmentLambda(
    val fragment: ArticlesFragment
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // Recomposes the screen content with fixed changed flags.
        fragment.ScreenContent(composer, updateChangedFlags(7))
    }
}

public class ArticlesFragmentLambda0(
    val fragment: ArticlesFragment
) : Function2<String, Int, Unit> {
    public override fun invoke(articleName: String, position: Int) {
        val articlesViewModel = fragment.articlesViewModel
        articlesViewModel.trackImpression(articleName, position)
    }
}
