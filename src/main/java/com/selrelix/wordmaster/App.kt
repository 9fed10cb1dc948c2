package com.selrelix.wordmaster

import android.app.Application
import android.content.Context
import com.selrelix.wordmaster.data.AppDatabase
import com.selrelix.wordmaster.data.Seeder

class App : Application() {
    lateinit var db: AppDatabase
        private set

    override fun onCreate() {
        super.onCreate()
        instance = this
        db = AppDatabase.get(this as Context)
        Seeder.seedIfNeeded(this, db)
    }

    companion object {
        lateinit var instance: App
            private set
    }
}
