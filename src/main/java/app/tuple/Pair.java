/*
 * An immutable pairing of a long key with a value of any type.
 */
package app.tuple;

public class Pair<E> {
    public final long key;
    public final E value;

    public Pair(long key, E value) {
        this.key = key;
        this.value = value;
    }
}
