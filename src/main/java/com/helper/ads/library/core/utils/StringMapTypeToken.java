/*
 * Gson TypeToken subclass that captures a Map with String keys and values bounded by String.
 */
package com.helper.ads.library.core.utils;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {}
