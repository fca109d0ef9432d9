package com.company.altarball.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

/**
 * Parses the "data" part of a server answer into beans. Both methods return null for an empty
 * string, for "null" and for text that does not parse into the asked shape.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * Parses a JSON object string into one bean of type cls.
     */
    public static <T> T parseJsonWithGson(String jsonData, Class<T> cls) {
        try {
            return GSON.fromJson(jsonData, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses a JSON array string into a list with one bean of type cls per element, in order.
     */
    public static <T> ArrayList<T> parseJsonArrayWithGson(String jsonData, Class<T> cls) {
        try {
            JsonElement element = JsonParser.parseString(jsonData);
            if (!element.isJsonArray()) {
                return null;
            }
            JsonArray array = element.getAsJsonArray();
            ArrayList<T> list = new ArrayList<>();
            for (JsonElement item : array) {
                list.add(GSON.fromJson(item, cls));
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }
}
