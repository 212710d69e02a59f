// Stand-in for the results of a Realm query.
package io.realm;

import java.util.List;

public class RealmResults<E extends RealmObject> {
    final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }
}
