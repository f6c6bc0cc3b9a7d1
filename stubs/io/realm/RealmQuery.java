/*
 * Stand-in for io.realm.RealmQuery (see Realm): equality on number fields, one sort field, and the
 * reads this app makes. Every read runs the query on the store as it is at that moment.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final Map<String, Number> equalTo = new LinkedHashMap<>();
    private Comparator<E> order;

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Number value) {
        equalTo.put(fieldName, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> ascending = Comparator.comparing(row -> (Comparable<Object>) Realm.value(row, fieldName));
        order = sortOrder == Sort.ASCENDING ? ascending : ascending.reversed();
        return this;
    }

    /** The largest value of a number field among the matching rows, or null when none match. */
    public Number max(String fieldName) {
        Long max = null;
        for (E row : rows()) {
            long value = ((Number) Realm.value(row, fieldName)).longValue();
            if (max == null || value > max) max = value;
        }
        return max;
    }

    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    List<E> rows() {
        List<E> rows = new ArrayList<>();
        for (RealmObject object : Realm.table(clazz).values()) {
            E row = clazz.cast(object);
            if (matches(row)) rows.add(row);
        }
        if (order != null) rows.sort(order);
        return rows;
    }

    private boolean matches(E row) {
        for (Map.Entry<String, Number> condition : equalTo.entrySet()) {
            Number value = (Number) Realm.value(row, condition.getKey());
            if (value.longValue() != condition.getValue().longValue()) return false;
        }
        return true;
    }
}
