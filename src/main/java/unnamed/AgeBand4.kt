package unnamed

/** The cart's pax inputs, checkout travellers and their selections name the schema's age band enum this way. */
typealias AgeBand4 = AgeBand3
