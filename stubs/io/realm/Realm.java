/*
 * Stand-in for the Realm database (io.realm:realm-android-library), whose native library cannot
 * run on the JVM. A small in-memory store with only the members this app calls. Rows are the
 * stored objects themselves, keyed by their @PrimaryKey field; Realm.init starts an empty store.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Realm {
    private static Map<Class<?>, Map<Object, RealmObject>> tables;
    private static boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    /**
     * Each call starts an empty store, unlike Realm, whose data is kept on disk across init calls.
     */
    public static void init(Context context) {
        tables = new HashMap<>();
    }

    public static Realm getDefaultInstance() {
        if (tables == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
        }
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * A transaction that throws keeps its earlier writes here, unlike Realm, which cancels the
     * transaction.
     */
    public void executeTransaction(Transaction transaction) {
        inTransaction = true;
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    /** Throws when a row with the same primary key is stored already. */
    public <E extends RealmObject> E copyToRealm(E object) {
        if (table(object.getClass()).containsKey(primaryKey(object))) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKey(object));
        }
        return copyToRealmOrUpdate(object);
    }

    /**
     * Stores and returns the same object, not a managed copy as Realm returns.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        table(object.getClass()).put(primaryKey(object), object);
        return object;
    }

    static void delete(RealmObject object) {
        checkInTransaction();
        table(object.getClass()).remove(primaryKey(object), object);
    }

    static Map<Object, RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    static Object value(Object row, String fieldName) {
        try {
            return field(row.getClass(), fieldName).get(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid field name: " + fieldName, e);
        }
    }

    private static Field field(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
    }

    private static Object primaryKey(RealmObject object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return value(object, field.getName());
        }
        throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no primary key");
    }

    private static void checkInTransaction() {
        if (!inTransaction) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }
}
