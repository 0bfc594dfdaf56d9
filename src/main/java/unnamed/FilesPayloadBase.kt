package unnamed

/** The base of FilesPayload (a list of files with an org id). */
abstract class FilesPayloadBase
