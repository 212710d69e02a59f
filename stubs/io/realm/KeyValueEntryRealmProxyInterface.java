// Stand-in for the accessors Realm generates for the KeyValueEntry model: its key and its value.
package io.realm;

public interface KeyValueEntryRealmProxyInterface {
    void realmSet$key(String key);

    String realmGet$key();

    void realmSet$value(String value);

    String realmGet$value();
}
