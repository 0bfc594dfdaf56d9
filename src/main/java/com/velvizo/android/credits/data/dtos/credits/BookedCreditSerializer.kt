package com.velvizo.android.credits.data.dtos.credits

import kotlinx.serialization.KSerializer

/**
 * BookedCredit's own (plugin-generated) serializer under the name that
 * BookedCreditResponseSerializer uses for its bookedCredit element.
 */
object BookedCreditSerializer : KSerializer<BookedCredit> by BookedCredit.serializer()
