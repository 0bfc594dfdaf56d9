/*
 * Marks a Long as a message server timestamp so Moshi picks the matching qualified adapter.
 */
package com.salesforce.android.smi.remote.internal.adapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MessageServerTimestamp
