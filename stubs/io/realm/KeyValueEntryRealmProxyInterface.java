// Stand-in for Realm's model accessors: a(String)/b() set and read the key, b(String)/c() the value.
package io.realm;

public interface s {
    void a(String key);

    String b();

    void b(String value);

    String c();
}
