package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow

/**
 * collectAsState in the lowered form the profile editors call it (source, composer, changed): a StateFlow's
 * value, or a LiveData's (the search's state), as Compose state. (UpdateHometownFragment and UpdateNameFragment
 * name it StateCollector, which is the photo gallery's class.)
 */
object FlowStateCollector {
    @JvmStatic
    fun collectAsState(source: Any?, composer: Composer, changed: Int): State<Any?> = composer.callValue {
        when (source) {
            is StateFlow<*> -> source.collectAsState()
            else -> (source as LiveData<Any?>).observeAsState()
        }
    }
}
