package curated

import app.curator.CuratorRepository

/**
 * The curators' pages and playlists for a screen that offers them; the kind names the screen
 * (0 is the premium-only notice).
 */
class CuratedUseCase(val repository: CuratorRepository, val kind: Int)
