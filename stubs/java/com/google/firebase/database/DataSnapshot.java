// Stand-in for the remote database client's DataSnapshot (com.google.firebase.database): a node of the JSON tree.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    // A missing child holds no value.
    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    // No value reads as null; a number reads as Integer for Integer and int.
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null || value == JSONObject.NULL) return null;
        // Out-of-range numbers truncate silently here; the real client throws when one won't fit
        // an int.
        if (value instanceof Number && (valueType == Integer.class || valueType == Integer.TYPE)) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        return valueType.cast(value);
    }
}
