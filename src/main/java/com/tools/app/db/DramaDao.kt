package com.tools.app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DramaDao {

    /** Inserts or replaces the drama with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(drama: Drama)

    /** Watched dramas, last watched first. */
    @Query("SELECT * FROM drama WHERE playTime > 0 ORDER BY playTime DESC")
    fun recentDramas(): Flow<List<Drama>>

    /** Followed dramas, last watched first. */
    @Query("SELECT * FROM drama WHERE isFollowed = 1 ORDER BY playTime DESC")
    fun followDramas(): Flow<List<Drama>>

    @Query("SELECT * FROM drama WHERE id = :id")
    fun find(id: Long): Drama?
}
