/*
 * A BaseViewModel that keeps the given SavedStateHandle as handle.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

class SavedStateViewModel(val handle: SavedStateHandle) : BaseViewModel()
