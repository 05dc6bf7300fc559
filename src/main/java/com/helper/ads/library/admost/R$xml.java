/*
 * Holds the generated resource ID of the AdMost network security config XML.
 */
package com.helper.ads.library.admost;

public final class R$xml {
    public static int admost_network_security_config = 2132279296;
}
