package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

// ServiceHolder's in-app messaging role (kind 17), as a factory function with the same call form
// (DependencyProvider2's binding 125). The body runs on a holder built by the all-null six-string constructor.
  fun ServiceHolder(
      context: Context,
      localeProvider: LocaleProvider,
      trackingUseCase: TrackingUseCase,
      dispatchersProvider: DispatchersProvider,
      amplitudeSessionReplayUseCase: SessionReplayUseCase,
  ): ServiceHolder = ServiceHolder(null, null, null, null, null, null).apply {
    kind = 17
    Unity = context
    authLazy = localeProvider
    authProvider = trackingUseCase
    extra = amplitudeSessionReplayUseCase
    val job = Job()
    kroktikProvider = CoroutineScope(job.plus(Dispatchers.Main))
    payload = lazy(LanguagesLoader(26))
  }
