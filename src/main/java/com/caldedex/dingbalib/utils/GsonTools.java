/*
 * Thin wrappers around one shared Gson instance for converting JSON to an object, JSON to a list,
 * and an object to JSON.
 */
package com.caldedex.dingbalib.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GsonTools {

    private static final Gson gson = new Gson();

    public static <T> T changeGsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    /**
     * The list is an ArrayList of cls; null or empty input gives null.
     */
    public static <T> List<T> changeGsonToList(String gsonString, Class<T> cls) {
        // Building the ArrayList of cls type at runtime makes Gson create cls elements rather than
        // the generic maps a raw List type would give.
        return gson.fromJson(gsonString, TypeToken.getParameterized(ArrayList.class, cls).getType());
    }

    public static String createGsonString(Object object) {
        return gson.toJson(object);
    }
}
