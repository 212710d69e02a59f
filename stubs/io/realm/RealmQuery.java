// Stand-in for a Realm query over one model class.
package io.realm;

public class Query<E extends n> {
    private final Realm realm;
    private final Class<E> type;

    Query(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    /** Finds all committed objects of the class. */
    public Results<E> a() {
        return new Results<>(realm.findAll(type));
    }
}
