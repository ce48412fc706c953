@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE")

package enums

import java.io.Serializable
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
    override val size: Int get() = entries.size

    override operator fun get(index: Int): E {
        // Throws IndexOutOfBoundsException outside 0 until size.
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    // An entry belongs to this list only if it sits at its own ordinal
    override fun contains(element: E): Boolean = entries.getOrNull(element.ordinal) === element

    /**
     * Each entry can appear only at its ordinal, so the first and last index are the same.
     */
    override fun indexOf(element: E): Int = element.ordinal.let { ordinal -> if (entries.getOrNull(ordinal) === element) ordinal else -1 }
    override fun lastIndexOf(element: E): Int = indexOf(element)

    /**
     * Serialization writes the proxy in place of this list.
     */
    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)
}
