package com.renrotix.v4.mcore.core.extensions

/**
 * Round-robin merge: [1, 2, 3] and [9] give [1, 9, 2, 3].
 */
fun <T> asListInterleaved(vararg lists: List<T>): List<T> {
    val finalList = mutableListOf<T>()

    val listIterators = lists
        .map { it.iterator() }

    combineList(finalList, listIterators)

    return finalList
}

// Takes one element from each iterator in turn until all of them are exhausted.
fun <T> combineList(targetList: MutableList<T>, iterators: List<Iterator<T>>) {
    while (iterators.any { it.hasNext() }) {
        // Null elements are consumed from their iterator but not added.
        iterators
            .asSequence()
            .filter { it.hasNext() }
            .mapNotNull { it.next() }
            .forEach(targetList::add)
    }
}
