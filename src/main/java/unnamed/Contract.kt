package unnamed

/** The contract BaseContractAdapter implements (no file shows a member of it). */
interface Contract
