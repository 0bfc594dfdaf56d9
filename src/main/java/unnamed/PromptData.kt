package unnamed

/** The base that StillInterestedData extends, built with the prompt's id (no file reads its members). */
abstract class PromptData(id: String)
