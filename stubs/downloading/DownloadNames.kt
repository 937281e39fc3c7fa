// Stands in for Media3's download service, download and download manager under the names the
// offline download service gives them: type aliases of the Media3 stand-ins.
package downloading

typealias BaseDownloadService = androidx.media3.exoplayer.offline.DownloadService
typealias DownloadItem = androidx.media3.exoplayer.offline.Download
typealias ExoPlayerDownloadManager = androidx.media3.exoplayer.offline.DownloadManager
