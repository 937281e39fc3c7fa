package appcontext

import app.share.ShareLauncher

/**
 * The activity component's factory (kind 24) makes the share launcher under this name: the screens
 * that read the factory share through what it gives them.
 */
typealias ResourceProvider = ShareLauncher
