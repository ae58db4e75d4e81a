/*
 * Tracks bookmarked ids in an in-memory set, where repeated adds or removes change nothing.
 */
package com.tools.app.mvi

object BookmarkStore {
    private val bookmarkIds = mutableSetOf<Long>()

    fun setBookmarked(id: Long, value: Boolean) {
        if (value) bookmarkIds.add(id) else bookmarkIds.remove(id)
    }

    fun isBookmarked(id: Long): Boolean = bookmarkIds.contains(id)
}
