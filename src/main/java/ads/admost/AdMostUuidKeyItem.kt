/*
 * Treats an ad unit as valid only if UUID.fromString can parse it.
 */
package ads.admost

import com.helper.ads.library.core.item.AdKey
import com.helper.ads.library.core.item.ItemMarker
import java.util.UUID

class AdMostUuidKeyItem(adKey: String, config: ItemMarker?) : AdKey(adKey, config) {

    override fun isValidAdUnit(value: String): Boolean {
        return try {
            // Any parse exception counts as invalid; the null check is always true after a
            // successful parse.
            UUID.fromString(value) != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * This constructor passes a null config.
     */
    constructor(adKey: String) : this(adKey, null)
}
