package com.renlanex.xcodes.core.data;

import io.realm.n;
import io.realm.s;

/**
 * Holds one key string and one value string. a(String) and b() set and read the key, b(String) and
 * c() set and read the value.
 */
public class KeyValueEntry extends n implements s {
    private String key;
    private String value;

    public KeyValueEntry() {
    }

    public KeyValueEntry(String key, String value) {
        // The constructor goes through the accessors instead of assigning the fields directly.
        a(key);
        b(value);
    }

    public String getValue() {
        return b();
    }

    // Field accessors required by the Realm proxy interface
    @Override
    public void a(String key) {
        this.key = key;
    }

    @Override
    public String b() {
        return key;
    }

    @Override
    public void b(String value) {
        this.value = value;
    }

    @Override
    public String c() {
        return value;
    }
}
