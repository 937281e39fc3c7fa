package auth.social

// The names the provider sign-in flows (FacebookLoginCoroutine, GooglePlusLoginCoroutine) give
// the screen's view model and the loading states they publish.
typealias AcknowledgeResult = SocialAuthViewModel

typealias ChannelDatabase = FacebookLoading

typealias LastUpdateEntity = GoogleLoading
