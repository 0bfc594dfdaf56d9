/*
 * Shows the content for an expired magic link, using the email from the fragment arguments. The
 * injected navigator is passed to that content, and the fragment passes itself as the view.
 */
package com.velvizo.android.login.ui.magiclink.expiry

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.LoginNavigator as ContinuationOwner
import unnamed.HiltMagicLinkExpiryFragment
import unnamed.MagicLinkExpiryContent
import unnamed.MagicLinkExpiryFragmentArgs
import unnamed.MagicLinkExpiryViewModel
import unnamed.withBothPaddings

@AndroidEntryPoint
class MagicLinkExpiryFragment : HiltMagicLinkExpiryFragment() {

    @Inject
    lateinit var continuationOwner: ContinuationOwner

    private val viewModelLazy: MagicLinkExpiryViewModel by viewModels()

    @Composable
    override fun Content(modifier: Modifier) {
        // The injected navigator is passed in here, so it must already be set before Content is
        // composed.
        MagicLinkExpiryContent(
            modifier = modifier.withBothPaddings(),
            viewModelLazy = viewModelLazy,
            email = MagicLinkExpiryFragmentArgs.fromBundle(requireArguments()).email,
            continuationOwner = continuationOwner,
            view = this
        )
    }
}
