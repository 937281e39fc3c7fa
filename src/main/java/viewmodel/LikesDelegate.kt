package viewmodel

/**
 * The likes view model's injected delegate. No file sets it or calls a member of it, so it holds
 * nothing until a caller shows what it does.
 */
class LikesDelegate
