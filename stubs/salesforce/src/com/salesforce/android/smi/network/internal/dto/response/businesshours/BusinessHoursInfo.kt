// Stand-in for the Salesforce in-app messaging SDK's business hours (the SDK is not served by any
// registry here): the periods in which agents answer, and when they were fetched.
package com.salesforce.android.smi.network.internal.dto.response.businesshours

data class BusinessHoursInfo(
    val businessHours: List<BusinessHoursPeriod> = emptyList(),
    val timestamp: Long = 0L,
) {
    /** True when [timestamp] (milliseconds since the epoch) falls in one of the periods. */
    fun isWithinBusinessHours(timestamp: Long): Boolean =
        businessHours.any { timestamp >= it.startTime && timestamp < it.endTime }
}
