package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

/** FeatureFlagsViewModel2's name for the design system's snackbar data (its snackbar channel's items). */
typealias SnackbarData3 = SnackbarData
