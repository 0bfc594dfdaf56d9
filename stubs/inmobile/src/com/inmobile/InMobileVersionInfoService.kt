package com.inmobile

import unnamed.InMobileVersionInfo

/**
 * Stand-in for the InMobile SDK's runtime version service (the SDK is not served by any registry).
 * The SDK's libraries register implementations for ServiceLoader; this build registers none, so
 * the SDK's runtime version check reports it unavailable.
 */
interface InMobileVersionInfoService {
    fun getRuntimeVersionInfo(): InMobileVersionInfo
}
