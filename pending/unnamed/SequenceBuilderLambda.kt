package unnamed

/** Lazily yields a [ValueEntry] for every occupied slot of [ReadOnlyMapSetView.parent]. */
val ReadOnlyMapSetView.readOnlyMapEntries: Sequence<ValueEntry>
	get() {
		return sequence {
			val metadata = parent.metadata
			// Empty or single-entry metadata yields nothing.
			val lastIndex = metadata.size - 2
			if (lastIndex < 0) {
				return@sequence
			}
			for (group in 0..lastIndex) {
				var slots = metadata[group]
				// Groups whose slots are all empty or deleted are skipped.
				if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
					// Full groups scan 8 slots and the final group scans 7. With lastIndex 5,
					// group 3 gives (3-5).inv() = 1, then 1 ushr 31 = 0, so 8 slots; group 5 gives
					// 0.inv() = -1, then -1 ushr 31 = 1, so 7 slots.
					val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
					for (slot in 0 until slotCount) {
						// A low byte below 0x80 marks an occupied slot.
						if ((slots and 0xFFL) < 0x80L) {
							// Each group covers 8 slots, so group 2, slot 5 maps to index 21.
							val index = (group shl 3) + slot
							val map = parent
							yield(ValueEntry(2, map.keys[index], map.values[index]))
						}
						// Shifts the next slot's byte into the low byte.
						slots = slots shr 8
					}
					// Only the final group has fewer than 8 slots, so this ends the scan.
					if (slotCount != 8) {
						return@sequence
					}
				}
			}
		}
	}

/** Lazily yields every key held by [ReadOnlyMapSetView.parent]. */
val ReadOnlyMapSetView.readOnlyMapKeys: Sequence<Any?>
	get() {
		return sequence {
			val map = parent
			val keys = map.keys
			val metadata = map.metadata
			val lastIndex = metadata.size - 2
			if (lastIndex < 0) {
				return@sequence
			}
			for (group in 0..lastIndex) {
				var slots = metadata[group]
				// Groups whose slots are all empty or deleted are skipped.
				if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
					val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
					for (slot in 0 until slotCount) {
						if ((slots and 0xFFL) < 0x80L) {
							yield(keys[(group shl 3) + slot])
						}
						slots = slots shr 8
					}
					if (slotCount != 8) {
						return@sequence
					}
				}
			}
		}
	}

/** Lazily yields every element held by [SetHolder.slots]. */
val SetHolder.setHolderKeys: Sequence<Any?>
	get() {
		return sequence {
			val set = slots
			val elements = set.elements
			val metadata = set.metadata
			val lastIndex = metadata.size - 2
			if (lastIndex < 0) {
				return@sequence
			}
			for (group in 0..lastIndex) {
				var groupSlots = metadata[group]
				// Groups whose slots are all empty or deleted are skipped.
				if ((groupSlots.inv() shl 7 and groupSlots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
					val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
					for (slot in 0 until slotCount) {
						if ((groupSlots and 0xFFL) < 0x80L) {
							yield(elements[(group shl 3) + slot])
						}
						groupSlots = groupSlots shr 8
					}
					if (slotCount != 8) {
						return@sequence
					}
				}
			}
		}
	}

/** Lazily yields every value held by [MapHolder.table]. */
val MapHolder.mapHolderValues: Sequence<Any?>
	get() {
		return sequence {
			// Throws ClassCastException if table is not an OpenAddressingMap.
			val map = table as OpenAddressingMap
			val values = map.values
			val metadata = map.metadata
			val lastIndex = metadata.size - 2
			if (lastIndex < 0) {
				return@sequence
			}
			for (group in 0..lastIndex) {
				var slots = metadata[group]
				// Groups whose slots are all empty or deleted are skipped.
				if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
					val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
					for (slot in 0 until slotCount) {
						if ((slots and 0xFFL) < 0x80L) {
							yield(values[(group shl 3) + slot])
						}
						slots = slots shr 8
					}
					if (slotCount != 8) {
						return@sequence
					}
				}
			}
		}
	}
