/*
 * Hosts the whitelist screen edge to edge and hands it the AllowedUrlsStore view model, which
 * viewModels resolves lazily. All rendering happens in WhitelistScreen, and the activity keeps no
 * state of its own.
 */
package com.velvizo.android.debugpanel.whitelist.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HiltComponentActivity
import unnamed.AllowedUrlsStore
import unnamed.WhitelistScreen

@AndroidEntryPoint
class WhitelistActivity : HiltComponentActivity(32) {

    private val viewModel = viewModels<AllowedUrlsStore>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            WhitelistScreen(viewModel.value)
        }
    }
}
