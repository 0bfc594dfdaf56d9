/*
 * Hosts the rewards takeover screen: Content feeds the view model's reward balance and event
 * stream into RewardsTakeoverContent, together with four click callbacks and this fragment's
 * NavController.
 */
package com.velvizo.android.credits.ui.views.takeover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.ComposeFragment
import unnamed.RewardsTakeoverFragmentBase
import unnamed.RewardsTakeoverAction
import unnamed.RewardsTakeoverContent
import unnamed.RewardsTakeoverViewModel
import unnamed.screenRoot

class RewardsTakeoverFragment : RewardsTakeoverFragmentBase() {

    val viewModel: RewardsTakeoverViewModel by viewModels()

    @Composable
    override fun Content() {
        RewardsTakeoverContent(
            rewardBalance = viewModel.rewardBalance,
            events = viewModel.events,
            onAboutRewardsClicked = remember(this) { RewardsTakeoverAction(this, 0) },
            onHowRewardsWorkClicked = remember(this) { RewardsTakeoverAction(this, 1) },
            onTermsAndConditionsClick = remember(this) { RewardsTakeoverAction(this, 2) },
            onDismissClicked = remember(this) { RewardsTakeoverAction(this, 3) },
            navController = findNavController(),
            modifier = Modifier.screenRoot(),
        )
    }
}
