/*
 * A Compose fragment for the articles screen. It wraps ArticlesScreen in the theme, passing the
 * articles view model and an actions object, and it runs another actions object each time it
 * resumes.
 */
package com.velvizo.android.articles.ui.screen

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import unnamed.ArticlesFragmentActions
import unnamed.ArticlesViewModel
import unnamed.ComposeFragment
import unnamed.ThemedContent
import unnamed.Navigator
import unnamed.SelectWishlistViewModel

class ArticlesFragment : unnamed.ArticlesFragmentBase() {

    lateinit var screenState: Navigator

    /**
     * Scoped to this fragment, so it is kept across configuration changes and cleared together
     * with the fragment.
     */
    val articlesViewModel: ArticlesViewModel by viewModels()

    private val filtersViewModel: SelectWishlistViewModel by viewModels()

    /** The article page is tracked each time the screen shows (the resume action). */
    override fun onResume() {
        super.onResume()
        ArticlesFragmentActions(this, 0).invoke()
    }

    @Composable
    override fun Content() {
        ThemedContent {
            ArticlesScreen(articlesViewModel, ArticlesFragmentActions(this, 3))
        }
    }
}
