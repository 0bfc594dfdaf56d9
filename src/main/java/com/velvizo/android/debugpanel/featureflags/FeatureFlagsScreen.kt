package com.velvizo.android.debugpanel.featureflags

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R
import unnamed.DebugScreenTitle

/**
 * The debug panel's feature flags screen (FeatureFlagsActivity's content): its title and the way
 * back (ScreenActionFunction 8 finishes the activity the same way); its view model, CheckoutViewModel2,
 * holds nothing to list. chosen: not shown in the code (the title string).
 */
@Composable
fun FeatureFlagsScreen() {
    val activity = LocalContext.current as? Activity
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        DebugScreenTitle(stringResource(R.string.debug_vela_feature_flags_screen)) { activity?.finish() }
    }
}
