/*
 * Concrete Gson TypeToken subclass that captures the plain Object type.
 */
package com.helper.ads.library.core.utils;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeToken extends TypeToken<Object> {}
