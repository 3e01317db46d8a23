/*
 * Declares a second Room database over the same four entities and DAOs as AppDatabase, with its
 * own schema version.
 */
package br.com.priletor.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import br.com.priletor.api.matrix.ListTypeConverters
import br.com.priletor.api.matrix.models.Module
import br.com.priletor.api.matrix.models.PedagogicalProject
import br.com.priletor.api.matrix.models.Subject
import br.com.priletor.api.matrix.models.Video
import br.com.priletor.app.personalcourses.downloads.ModuleDao
import br.com.priletor.app.personalcourses.downloads.PedagogicalProjectDao
import br.com.priletor.app.personalcourses.downloads.SubjectDao
import br.com.priletor.app.personalcourses.downloads.VideoDao

/**
 * Version 1 is counted apart from AppDatabase's version, so schema changes here need their own
 * bump.
 */
@Database(entities = [PedagogicalProject::class, Subject::class, Module::class, Video::class],
        version = 1,
        exportSchema = false)
/**
 * List-typed entity fields go through the same ListTypeConverters here.
 */
@TypeConverters(ListTypeConverters::class)
abstract class TestDatabase : RoomDatabase() {
    abstract fun moduleDao(): ModuleDao
    abstract fun pedagogicalProjectDao(): PedagogicalProjectDao
    abstract fun subjectDao(): SubjectDao
    abstract fun videoDao(): VideoDao
}
