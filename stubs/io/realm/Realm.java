// Stand-in for Realm: key/value models kept in a file under the app's files folder.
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
    private final List<n> committed = new ArrayList<>();
    private List<n> pending;

    private Realm(File file) {
        this.file = file;
    }

    /** Opens the default instance with what was committed before. */
    public static void a(Context context) {
        Realm realm = new Realm(new File(context.getFilesDir(), "default.realm"));
        realm.load();
        defaultInstance = realm;
    }

    public static Realm k() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Realm.a(context) was not called");
        }
        return defaultInstance;
    }

    /** Closes this instance; Realm.a(context) opens the default instance again. */
    public void close() {
        if (defaultInstance == this) {
            defaultInstance = null;
        }
    }

    public void b() {
        if (pending != null) {
            throw new IllegalStateException("transaction already begun");
        }
        pending = new ArrayList<>();
    }

    public void c() {
        if (pending == null) {
            throw new IllegalStateException("no transaction");
        }
        committed.addAll(pending);
        pending = null;
        save();
    }

    /** Stores a copy of the model in the current transaction. */
    public void a(n object) {
        if (pending == null) {
            throw new IllegalStateException("no transaction");
        }
        pending.add(copy(object));
    }

    public <E extends n> Query<E> a(Class<E> type) {
        return new Query<>(this, type);
    }

    /** Copies the results out as plain objects. */
    public <E extends n> List<E> a(Results<E> results) {
        List<E> list = new ArrayList<>();
        for (E item : results.items) {
            list.add(copy(item));
        }
        return list;
    }

    <E extends n> List<E> findAll(Class<E> type) {
        List<E> found = new ArrayList<>();
        for (n item : committed) {
            if (item.getClass() == type) {
                found.add(type.cast(item));
            }
        }
        return found;
    }

    private static <E extends n> E copy(E object) {
        @SuppressWarnings("unchecked")
        E copy = (E) create(object.getClass().getName());
        ((s) copy).a(((s) object).b());
        ((s) copy).b(((s) object).c());
        return copy;
    }

    private static n create(String className) {
        try {
            return (n) Class.forName(className).getDeclaredConstructor().newInstance();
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
                n item = create(in.readUTF());
                ((s) item).a(readString(in));
                ((s) item).b(readString(in));
                committed.add(item);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save() {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(committed.size());
            for (n item : committed) {
                out.writeUTF(item.getClass().getName());
                writeString(out, ((s) item).b());
                writeString(out, ((s) item).c());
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
