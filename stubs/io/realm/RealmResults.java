// Stand-in for the results of a Realm query.
package io.realm;

import java.util.List;

public class Results<E extends n> {
    final List<E> items;

    Results(List<E> items) {
        this.items = items;
    }
}
