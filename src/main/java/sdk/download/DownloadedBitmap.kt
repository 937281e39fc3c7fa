/*
 * Holds a downloaded bitmap, its status, download time and raw bytes, and checks the status when
 * it is constructed. Equality and hashing compare the byte array by content rather than by
 * reference, so two instances with equal bytes match. Status is hashed through EnumHashes and
 * printed through HashUtils.statusName.
 */
package sdk.download

import android.graphics.Bitmap
import app.coroutines2.HashUtils
import hashing.EnumHashes

class DownloadedBitmap(
    val bitmap: Bitmap?,
    val status: Int,
    val downloadTime: Long,
    val bytes: ByteArray?
) {
    init {
        HashUtils.checkParameter(status, "status")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of any other class is unequal.
        if (other?.javaClass != DownloadedBitmap::class.java) return false

        other as DownloadedBitmap
        if (bitmap != other.bitmap) return false
        if (status != other.status) return false
        if (downloadTime != other.downloadTime) return false
        // contentEquals treats two null arrays as equal, and a null array as unequal to a non-null
        // one.
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitmap?.hashCode() ?: 0

        result = 31 * result + EnumHashes.hashOf(status)
        result = 31 * result + downloadTime.hashCode()
        // contentHashCode hashes a null array as 0, which keeps hashing consistent with equals.
        result = 31 * result + bytes.contentHashCode()

        return result
    }

    override fun toString(): String {
        return "DownloadedBitmap(bitmap=$bitmap, status=${HashUtils.statusName(status)}, downloadTime=$downloadTime, bytes=${bytes.contentToString()})"
    }
}
