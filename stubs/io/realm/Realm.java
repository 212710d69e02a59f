// Stand-in for Realm: KeyValueEntry models kept in a file under the app's files folder.
package io.realm;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Realm {
    private static Realm defaultInstance;

    private final File file;
    private final List<RealmObject> committed = new ArrayList<>();
    private List<RealmObject> pending;

    private Realm(File file) {
        this.file = file;
    }

    /** Opens the default instance with what was committed before. */
    public static void init(Context context) {
        Realm realm = new Realm(new File(context.getFilesDir(), "default.realm"));
        realm.load();
        defaultInstance = realm;
    }

    public static Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Realm.init(context) was not called");
        }
        return defaultInstance;
    }

    /** Closes this instance; Realm.init(context) opens the default instance again. */
    public void close() {
        // One close drops the default instance until the next init, while Realm counts each
        // getDefaultInstance against its close.
        if (defaultInstance == this) {
            defaultInstance = null;
        }
    }

    public void beginTransaction() {
        if (pending != null) {
            throw new IllegalStateException("transaction already begun");
        }
        pending = new ArrayList<>();
    }

    public void commitTransaction() {
        if (pending == null) {
            throw new IllegalStateException("no transaction");
        }
        committed.addAll(pending);
        pending = null;
        save();
    }

    /** Stores a copy of the model in the current transaction. */
    public void copyToRealm(RealmObject object) {
        if (pending == null) {
            throw new IllegalStateException("no transaction");
        }
        // Returns nothing, while Realm's copyToRealm returns the managed copy.
        pending.add(copy(object));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type);
    }

    /** Copies the results out as plain objects. */
    public <E extends RealmObject> List<E> copyFromRealm(RealmResults<E> results) {
        List<E> list = new ArrayList<>();
        for (E item : results.items) {
            list.add(copy(item));
        }
        return list;
    }

    <E extends RealmObject> List<E> findAll(Class<E> type) {
        // Gives a snapshot of what was committed, while Realm's results are live and follow later
        // commits.
        List<E> found = new ArrayList<>();
        for (RealmObject item : committed) {
            if (item.getClass() == type) {
                found.add(type.cast(item));
            }
        }
        return found;
    }

    /**
     * Copies only key and value through the KeyValueEntry accessors, so any other model class
     * fails the cast, unlike Realm.
     */
    private static <E extends RealmObject> E copy(E object) {
        @SuppressWarnings("unchecked")
        E copy = (E) create(object.getClass().getName());
        ((KeyValueEntryRealmProxyInterface) copy).realmSet$key(((KeyValueEntryRealmProxyInterface) object).realmGet$key());
        ((KeyValueEntryRealmProxyInterface) copy).realmSet$value(((KeyValueEntryRealmProxyInterface) object).realmGet$value());
        return copy;
    }

    private static RealmObject create(String className) {
        try {
            return (RealmObject) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            for (int i = in.readInt(); i > 0; i--) {
                RealmObject item = create(in.readUTF());
                ((KeyValueEntryRealmProxyInterface) item).realmSet$key(readString(in));
                ((KeyValueEntryRealmProxyInterface) item).realmSet$value(readString(in));
                committed.add(item);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save() {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(committed.size());
            for (RealmObject item : committed) {
                out.writeUTF(item.getClass().getName());
                writeString(out, ((KeyValueEntryRealmProxyInterface) item).realmGet$key());
                writeString(out, ((KeyValueEntryRealmProxyInterface) item).realmGet$value());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readString(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }

    private static void writeString(DataOutputStream out, String value) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            out.writeUTF(value);
        }
    }
}
