/*
 * Generic key-value lookup contract with one get and one put operation.
 */
package unnamed;

public interface Cache<K, V> {

    V get(K key);

    void put(K key, V value);
}
