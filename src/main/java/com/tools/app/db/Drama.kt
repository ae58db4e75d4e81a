package com.tools.app.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One drama: its catalogue data (from the drama SDK) and what the user did with it. Stored when
 * the user follows it or watches it; passed to the detail screen as a Serializable extra.
 */
@Entity(tableName = "drama")
data class Drama(
    @PrimaryKey var id: Long = 0,
    var title: String? = null,
    var coverUrl: String? = null,
    var description: String? = null,
    var episodeCount: Int = 0,
    var type: String? = null,
    /** Status line under the title, e.g. finished or updating. */
    var subtitle: String? = null,
    var script: String? = null,
    var author: String? = null,
    /** Episodes 1..freeCount play without unlocking. */
    var freeCount: Int = 0,
    /** Episode last played, from 1. */
    var lastPlayIndex: Int = 1,
    var isFollowed: Boolean = false,
    /** Episodes unlocked beyond the free ones, comma separated. */
    var unlockedEpisodes: String = "",
    /** When progress was last saved (ms); 0 for a drama never watched. */
    var playTime: Long = 0,
) : Serializable {

    fun isLocked(index: Int): Boolean =
        index > freeCount && index.toString() !in unlockedEpisodes.split(',')

    fun unlockEpisode(index: Int) {
        if (isLocked(index)) {
            unlockedEpisodes = if (unlockedEpisodes.isEmpty()) "$index" else "$unlockedEpisodes,$index"
        }
    }

    /** Marks the progress as saved now, which lists the drama under recently watched. */
    fun persist() {
        playTime = System.currentTimeMillis()
    }
}
