package com.teldaro

/** Stand-in for the Sprig survey SDK (not served by any registry): an SDK event and its data. */
class SprigEvent(val name: EventName, val data: Map<String, Any>?)
