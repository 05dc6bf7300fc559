/*
 * Id of the raw lottie_download_state resource.
 */
package com.example.translateall;

public final class R$raw {
    public static int lottie_download_state = 2132017210;
}
