/*
 * Hashes a string with the named MessageDigest algorithm and writes the digest as uppercase hex.
 */
package app.util

import java.security.MessageDigest

object HashUtils {
    fun sha1(s: String?): String = hash("SHA-1", s)

    fun hash(type: String?, s: String?): String {
        // An empty string returns "" instead of a digest; null reaches !! and throws
        // NullPointerException.
        if (s != null && s.isEmpty()) {
            return "";
        }

        val bytes = MessageDigest.getInstance(type).digest(
            s?.toByteArray()!!
        )
        val hexString = StringBuilder(2 * bytes.size)

        for (byte in bytes) {
            // High nibble first, masked with 0x0f against sign extension: byte -1 gives "FF".
            hexString.append("0123456789ABCDEF"[byte.toInt() shr 4 and 0x0f]).append("0123456789ABCDEF"[byte.toInt() and 0x0f])
        }

        return hexString.toString()
    }
}
