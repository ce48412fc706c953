/*
 * Each invocation returns a new empty ArrayList<Int>, usable as a no-argument factory function.
 */
package app.collections

object ArrayListFactory : () -> ArrayList<Int> {

    override fun invoke(): ArrayList<Int> = ArrayList()
}
