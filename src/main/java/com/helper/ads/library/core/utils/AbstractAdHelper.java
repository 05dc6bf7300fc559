/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package com.helper.ads.library.core.utils;

public abstract class AbstractAdHelper {
}
