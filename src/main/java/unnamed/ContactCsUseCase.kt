package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The customer-support contact use case of the booking, contact-us and product screens: the
 * support phone numbers (ContactCsQuery), whether the device can place calls, and the ContactCs
 * feature toggle.
 */
class ContactCsUseCase(
    private val context: Context,
    private val apolloService: ApolloOperationRunner,
    val featureToggles: FeatureFlagRepository,
) {
    /** Each collection asks the backend again; ResponseMapper4 kind 10 maps the companies data. */
    fun observe(): Flow<ContactCsResponse> = flow {
        apolloService.query(ContactCsQuery(), null)
            .collect(ResponseMapper4(this as FlowCollector<Any?>, mode = 10))
    }

    /** Whether the device has telephony, so a support number can be called. */
    fun hasTelephony(): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)

    /** Contacting support is offered when the ContactCs toggle is on. */
    fun isAvailable(): Boolean = featureToggles.isFeatureEnabled(FeatureToggle.ContactCs)

    /** Phone support needs a device that can call. */
    fun isPhoneSupportAvailable(): Boolean = hasTelephony()
}
