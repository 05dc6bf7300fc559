package ads.admost

import com.helper.ads.library.core.item.AdKey
import com.helper.ads.library.core.item.AdKeyConfig
import java.util.UUID

class AdMostUuidKeyItem(adKey: String, config: AdKeyConfig?) : AdKey(adKey, config) {

    /**
     * Only strings that UUID.fromString parses are accepted. Any exception it throws yields false.
     */
    override fun isValidValue(value: String): Boolean {
        return try {
            UUID.fromString(value) != null
        } catch (e: Exception) {
            false
        }
    }

    constructor(adKey: String) : this(adKey, null)
}
