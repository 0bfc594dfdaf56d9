package unnamed

/** The base class of PresetHolder's shared slots, built with a kind number; it has no other members. */
abstract class PresetBase(@JvmField val kind: Int)
