/*
 * Defines the Room database that stores pedagogical projects, subjects, modules and videos, and
 * exposes one DAO per entity to read and write them.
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
 * If any listed entity's columns change, version 6 must be raised and a migration or fallback
 * supplied, or Room throws when it opens an existing database file; exportSchema false skips
 * writing schema files.
 */
@Database(entities = [PedagogicalProject::class, Subject::class, Module::class, Video::class],
        version = 6,
        exportSchema = false)
/**
 * Applies ListTypeConverters to every entity and DAO in this database.
 */
@TypeConverters(ListTypeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun moduleDao(): ModuleDao
    abstract fun pedagogicalProjectDao(): PedagogicalProjectDao
    abstract fun subjectDao(): SubjectDao
    abstract fun videoDao(): VideoDao
}
