package sprig.replay

/** Stand-in for the Sprig survey SDK (not served by any registry): records a session replay. */
interface Recorder
