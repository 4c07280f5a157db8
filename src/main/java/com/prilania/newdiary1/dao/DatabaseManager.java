package com.prilania.newdiary1.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one AppDatabase of the app. Main-thread queries are allowed because several screens
 * call the DAOs directly from click handlers and onResume.
 */
public class DatabaseManager {

    private static final String DB_NAME = "app_database.db";

    private static volatile DatabaseManager instance;

    private final AppDatabase database;

    private DatabaseManager(Context context) {
        database = Room.databaseBuilder(context, AppDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .addCallback(new InitialDataCallback(context))
                .build();
    }

    /**
     * The first call builds the database with the application context; later calls return the
     * same instance whatever context they pass.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public ArticleEntityDao getArticleEntityDao() {
        return database.getArticleEntityDao();
    }

    public NoteDao getNoteEntityDao() {
        return database.getNoteEntityDao();
    }

    public ScheduleDao getScheduleDao() {
        return database.getScheduleDao();
    }

    public DetailedListDao getDetailedListDao() {
        return database.getDetailedListDao();
    }

    public WallpaperEntityDao getWallpaperEntityDao() {
        return database.getWallpaperEntityDao();
    }
}
