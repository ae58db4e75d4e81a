package com.tools.app.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tools.app.AppContextHolder

@Database(entities = [Drama::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dramaDao(): DramaDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The app's database. Its calls are small and the screens make them on the main thread
         * (saving progress, clearing the tables on unregister), so main-thread queries are allowed.
         */
        @JvmStatic
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(AppContextHolder.appContext, AppDatabase::class.java, "app.db")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
