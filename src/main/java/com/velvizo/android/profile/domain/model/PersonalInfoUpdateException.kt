/*
 * Unchecked exception carrying an ErrorCode, exposed to Java as a plain field.
 */
package com.velvizo.android.profile.domain.model

import unnamed.ErrorCode

class PersonalInfoUpdateException(@JvmField val error: ErrorCode) : RuntimeException()
