// Plain stand-in for a Google Play services internal helper (obfuscated name c.d.b.b.g.b_2): not the real library.
package c.d.b.b.g;

public class b_2 {

    /**
     * Folds the value's hash into the seed: 31 * seed + hash (0 for null).
     */
    public static int b(int seed, Long value) {
        return 31 * seed + (value == null ? 0 : value.hashCode());
    }
}
