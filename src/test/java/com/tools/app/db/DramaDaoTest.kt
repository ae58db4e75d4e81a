package com.tools.app.db

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DramaDaoTest {

    @Test
    fun followAndRecentListsFollowTheSavesAndClearingEmptiesThem() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val dao = db.dramaDao()
        dao.save(Drama(id = 1, title = "followed", isFollowed = true))
        dao.save(Drama(id = 2, title = "watched first", playTime = 10))
        dao.save(Drama(id = 3, title = "watched last").apply { persist() })

        assertEquals(listOf(1L), dao.followDramas().first().map { it.id })
        assertEquals(listOf(3L, 2L), dao.recentDramas().first().map { it.id })

        // Saving again replaces the stored copy: unfollowed, and now watched.
        dao.save(Drama(id = 1, title = "followed", isFollowed = false).apply { persist() })
        assertEquals(emptyList<Long>(), dao.followDramas().first().map { it.id })
        assertEquals(3, dao.recentDramas().first().size)

        db.clearAllTables()
        assertEquals(emptyList<Drama>(), dao.recentDramas().first())
        assertEquals(emptyList<Drama>(), dao.followDramas().first())
        db.close()
    }
}
