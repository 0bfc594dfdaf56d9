// Stand-in for one period of the Salesforce in-app messaging SDK's business hours (the SDK is not
// served by any registry here): start and end in milliseconds since the epoch.
package com.salesforce.android.smi.network.internal.dto.response.businesshours

data class BusinessHoursPeriod(
    val startTime: Long,
    val endTime: Long,
)
