/*
 * Stand-in for io.realm.RealmObject (see Realm): a stored row removes itself from the store.
 */
package io.realm;

public abstract class RealmObject {
    public final void deleteFromRealm() {
        Realm.delete(this);
    }
}
