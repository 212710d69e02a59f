// Stand-in for a Realm query over one model class.
package io.realm;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> type;

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    /** Finds all committed objects of the class. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm.findAll(type));
    }
}
