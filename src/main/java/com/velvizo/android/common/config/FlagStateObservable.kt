package com.velvizo.android.common.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A flag of the app's configuration that its readers follow (the explore model copies it into its
 * own flag state): observe() gives the current value, then each change. It starts unset (false).
 */
class FlagStateObservable {
    private val state = MutableStateFlow(false)

    fun observe(): Flow<Boolean> = state
}
