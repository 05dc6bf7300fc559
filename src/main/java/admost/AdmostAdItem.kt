package admost

/** The host screen's name for an AdMost ad key. */
typealias AdmostAdItem = ads.admost.AdMostUuidKeyItem
