/*
 * Id of the mobile_navigation navigation graph resource.
 */
package com.example.translateall;

public final class R$navigation {
    public static int mobile_navigation = 2131886082;
}
