// Stand-in for the Salesforce in-app messaging SDK's business-hours answer (the SDK is not served by
// any registry here): the business hours and the time the answer was made.
package com.salesforce.android.smi.network.internal.dto.response.businesshours

data class BusinessHoursResponse(
    val businessHoursInfo: BusinessHoursInfo,
    val timestamp: Long,
)
