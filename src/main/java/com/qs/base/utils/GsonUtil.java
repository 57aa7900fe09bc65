package com.qs.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON to and from objects with one shared Gson.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    /** The object as a JSON string. */
    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    /** The JSON string read as one object of the class; null for an empty string. */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /** The JSON array read as a list of objects of the class; empty for an empty string. */
    public static <T> List<T> getObjectList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (json == null || json.trim().isEmpty()) {
            return list;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, cls));
        }
        return list;
    }
}
