package unnamed

import androidx.navigation.NavHostController

/** AndroidX Navigation's NavHostController under the name its callers use (its copy is in library-copies/). */
typealias NavOwnerBinder = NavHostController
