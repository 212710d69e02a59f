/*
 * Realm model object holding one key string and one value string, with the key readable through
 * getKey. Every read and write goes through the realmGet$ and realmSet$ accessors, so a Realm
 * proxy that overrides them can route access to stored data.
 */
package com.renlanex.xcodes.core.data;

import io.realm.KeyValueEntryRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Holds one key string and one value string.
 */
public class KeyValueEntry extends RealmObject implements KeyValueEntryRealmProxyInterface {
    private String key;
    private String value;

    /**
     * Realm needs this no-argument constructor to create instances itself.
     */
    public KeyValueEntry() {
    }

    public KeyValueEntry(String key, String value) {
        realmSet$key(key);
        realmSet$value(value);
    }

    public String getKey() {
        return realmGet$key();
    }

    // Field accessors required by the Realm proxy interface
    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }
}
