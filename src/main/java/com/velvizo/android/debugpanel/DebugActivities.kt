package com.velvizo.android.debugpanel

import com.velvizo.android.debugpanel.config.ui.ConfigActivity
import com.velvizo.android.debugpanel.features.FeatureTogglesActivity
import com.velvizo.android.debugpanel.servers.ServersActivity
import com.velvizo.android.debugpanel.storage.StorageActivity

// The legacy debug screen's (DebugFragment's) names for the debug panel's screens, which the debug
// start menu (DebugStartMenuAction) opens too.
typealias ConfigDebugActivity = ConfigActivity
typealias FeaturesDebugActivity = FeatureTogglesActivity
typealias ServersDebugActivity = ServersActivity
typealias StorageDebugActivity = StorageActivity
