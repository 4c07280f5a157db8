/*
 * Declares the Room database that holds five entity tables and gives one DAO getter per table;
 * Room supplies the getter bodies. The schema is version 1 and no schema file is exported, so
 * after an entity changes, Room opens an existing file only once the version is raised.
 */
package com.prilania.newdiary1.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.prilania.newdiary1.entitys.ArticleEntity;
import com.prilania.newdiary1.entitys.DetailedListEntity;
import com.prilania.newdiary1.entitys.NoteEntity;
import com.prilania.newdiary1.entitys.ScheduleEntity;
import com.prilania.newdiary1.entitys.WallpaperEntity;

/**
 * The app's one database. DatabaseManager builds it; each entity's table is named after its class.
 */
@Database(entities = {ArticleEntity.class, NoteEntity.class, ScheduleEntity.class, DetailedListEntity.class, WallpaperEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract ArticleEntityDao getArticleEntityDao();

    public abstract NoteDao getNoteEntityDao();

    public abstract ScheduleDao getScheduleDao();

    public abstract DetailedListDao getDetailedListDao();

    public abstract WallpaperEntityDao getWallpaperEntityDao();
}
