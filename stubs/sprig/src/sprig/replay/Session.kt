package sprig.replay

/** Stand-in for the Sprig survey SDK (not served by any registry): one session replay. */
interface Session
