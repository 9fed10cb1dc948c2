/*
 * Application subclass that, on each process start, publishes itself as instance, opens the shared
 * database singleton and passes it to Seeder.seedIfNeeded.
 */
package com.selrelix.wordmaster

import android.app.Application
import com.selrelix.wordmaster.data.AppDatabase
import com.selrelix.wordmaster.data.Seeder

class App : Application() {
    lateinit var db: AppDatabase
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        db = AppDatabase.get(this)
        Seeder.seedIfNeeded(this, db)
    }

    companion object {
        lateinit var instance: App
            private set
    }
}
