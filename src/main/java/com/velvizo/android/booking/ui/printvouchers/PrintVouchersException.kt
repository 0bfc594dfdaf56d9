/*
 * An IllegalStateException subtype whose message and cause also decide data-class equality.
 */
package com.velvizo.android.booking.ui.printvouchers

data class PrintVouchersException(override val message: String?, override val cause: Throwable?): IllegalStateException(message, cause)
