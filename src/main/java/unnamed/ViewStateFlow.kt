package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A view model's screen state under the type the Java screen actions read it by (FeatureTogglesAction: getValue, setValue). */
class ViewStateFlow<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow
