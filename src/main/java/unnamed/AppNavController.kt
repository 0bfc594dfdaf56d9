package unnamed

import androidx.navigation.NavController

/** The screens' navigation controller: AndroidX Navigation's NavController (WishlistDetailsScreen.ToolbarContainer takes it as one). */
typealias AppNavController = NavController
