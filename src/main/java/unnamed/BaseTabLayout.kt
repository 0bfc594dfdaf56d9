package unnamed

/** The tab layout VtrTabLayout extends: Material's TabLayout. */
typealias BaseTabLayout = com.google.android.material.tabs.TabLayout
