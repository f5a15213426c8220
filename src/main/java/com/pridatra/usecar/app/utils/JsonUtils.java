/*
 * Shares one Gson instance through a single static JsonUtils, so callers convert objects to JSON
 * text and back without building their own.
 */
package com.pridatra.usecar.app.utils;

import com.google.gson.Gson;

public class JsonUtils {
    private static final JsonUtils INSTANCE = new JsonUtils();
    private final Gson gson = new Gson();

    public static JsonUtils getInstance() {
        return INSTANCE;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
