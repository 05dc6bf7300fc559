/*
 * Builds a JSON version block with a fixed origin and update type, stamped with the current time.
 * The pattern's SSSSSS pads the milliseconds to six digits, so 45 ms becomes 000045.
 */
package com.helper.ads.library.core.utils

import java.text.SimpleDateFormat
import java.util.Date

data class RemoteConfigVersion(
    private val versionNumber: String,
    private val updateUser: UpdateUser
) {
    fun toJson(): String {
        val updateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").format(Date())
        return "{\"versionNumber\": \"$versionNumber\", " +
                "\"updateTime\":\"$updateTime\", " +
                "\"updateUser\":${updateUser.toJson()}, " +
                "\"updateOrigin\":\"CONSOLE\", " +
                "\"updateType\":\"INCREMENTAL_UPDATE\"}"
    }
}
