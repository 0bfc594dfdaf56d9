package unnamed

/** The base of an agent's states (Initialized: loaded with its data). */
abstract class AgentCloser
