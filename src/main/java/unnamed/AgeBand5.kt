package unnamed

import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand

/** A checkout traveller's age band (CheckoutTraveller.ageBand, its serializer and the checkout tracking) under another name. */
typealias AgeBand5 = CheckoutAgeBand
