package com.company.altarball.tools;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory hand-over of the football filter lists between a list screen and its filter screen
 * (keys in global/SPKey). Values stay until replaced; nothing is persisted.
 */
public class UDataHolder {

    private static UDataHolder instance;
    private final Map<String, Object> data = new HashMap<>();

    public static synchronized UDataHolder getInstance() {
        if (instance == null) {
            instance = new UDataHolder();
        }
        return instance;
    }

    public void save(String key, Object value) {
        data.put(key, value);
    }

    /**
     * The value saved under key, or null when there is none. It stays saved.
     */
    public Object get(String key) {
        return data.get(key);
    }
}
