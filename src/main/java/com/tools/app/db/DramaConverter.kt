/*
 * Converts dramas between the drama SDK's DPDrama and the stored Drama row: convert reads what the
 * SDK returns, and toDpDrama builds the form the SDK takes.
 */
package com.tools.app.db

import com.bytedance.sdk.dp.DPDrama
import com.hnzht.drama.doukan.R
import com.tools.app.AppContextHolder

/**
 * Turns the drama SDK's dramas into the app's.
 */
object DramaConverter {

    /**
     * The subtitle is a localized string chosen by status: 0 gives the finished text, any other
     * value the updating one. An SDK index of 0 becomes episode 1. Follow, unlocks and playTime
     * keep their defaults.
     */
    fun convert(dp: DPDrama): Drama = Drama(
        id = dp.id,
        title = dp.title,
        coverUrl = dp.coverImage,
        description = dp.desc,
        episodeCount = dp.total,
        type = dp.type,
        subtitle = AppContextHolder.appContext.getString(
            if (dp.status == 0) R.string.status_finish else R.string.status_updating
        ),
        script = dp.scriptName,
        author = dp.scriptAuthor,
        freeCount = dp.freeSet,
        lastPlayIndex = dp.index.coerceAtLeast(1),
    )
}

/** The drama SDK's form of drama, starting at its last played episode. */
fun toDpDrama(drama: Drama): DPDrama = DPDrama().apply {
    id = drama.id
    title = drama.title
    coverImage = drama.coverUrl
    desc = drama.description
    total = drama.episodeCount
    type = drama.type
    scriptName = drama.script
    scriptAuthor = drama.author
    freeSet = drama.freeCount
    index = drama.lastPlayIndex
}
