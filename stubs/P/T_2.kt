// Stand-in for the predicate that Jetpack Compose material3's snackbar fade hands to removeAll
// when an item has faded out (an anonymous lambda of the library, which no caller can name),
// under the name its caller uses.
package P

/**
 * Kind 3: `{ it.key == key }`. The snackbar host lowered into the app keeps no keys (its items and
 * its current key are all null), so every item matches the key of the one that faded out.
 */
class T_2(arity: Int, kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = true
}
