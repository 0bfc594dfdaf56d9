package unnamed

/** One generated log file of LogGenerationResults (logsByName); nothing calls a member of it. */
interface TextFile
