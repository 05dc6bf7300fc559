/*
 * Gson TypeToken subclass that captures Object, the same type as ObjectTypeToken.
 */
package com.helper.ads.library.core.utils;

import com.google.gson.reflect.TypeToken;

public final class UntypedTypeToken extends TypeToken<Object> {}
