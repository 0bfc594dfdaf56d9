/*
 * One callback type with two behaviours chosen by id. The one-argument constructor sets id 1,
 * which handles a picked destination. The two-argument constructor sets id 0, which redraws
 * content, whatever marker holds.
 */
package unnamed

import com.velvizo.android.onboarding.ui.OnboardingFragment
import com.velvizo.android.viatorql.dtos.shared.Destination
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * With id 0 redraws the fragment content; otherwise handles a destination picked during onboarding.
 */
class OnboardingFragmentLambda : (Any?, Any?) -> Unit {
  val id: Int
  val fragment: OnboardingFragment

  constructor(fragment: OnboardingFragment) {
    id = 1
    this.fragment = fragment
  }

  constructor(fragment: OnboardingFragment, marker: Int) {
    id = 0
    this.fragment = fragment
  }

  override fun invoke(first: Any?, second: Any?) {
    when (id) {
      0 -> {
        val composer = first as Composer
        val changed = RecomposeFlags.update(7)
        fragment.Content(composer, changed)
      }
      else -> {
        // Expects a Destination and its Int position in the list as the two arguments; other
        // argument types fail these casts.
        val destination = first as Destination
        val position = second as Int
        val onboardingViewModel: OnboardingViewModel = fragment.onboardingViewModel
        val listName = AnalyticsListName.TYPEAHEAD_ONBOARDING
        // The selection is tracked before the view-model work for its id is launched on
        // viewModelScope, so that work is cancelled along with the view model's scope.
        onboardingViewModel.trackingUseCase.track(
          AnalyticsSelectDestination(
            GeoEventParams(
              destination.id,
              destination.name,
              destination.parentName,
              listName,
              null,
              position
            ),
            listName
          )
        )
        val destinationId = destination.id
        onboardingViewModel.viewModelScope.launch(block = ViewModelSuspendBlock(onboardingViewModel, destinationId, null, 20) as suspend CoroutineScope.() -> Unit)
      }
    }
  }
}
