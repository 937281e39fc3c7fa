package usecase

/** Starts a channel; content playback hands channel content to it. */
interface PlayChannelUseCase
