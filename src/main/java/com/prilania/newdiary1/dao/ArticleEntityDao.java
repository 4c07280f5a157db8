package com.prilania.newdiary1.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.newdiary1.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleEntityDao {

    @Query("SELECT * FROM ArticleEntity")
    List<ArticleEntity> queryAll();

    /**
     * Gives null when no article has this id.
     */
    @Query("SELECT * FROM ArticleEntity WHERE id = :id")
    ArticleEntity queryById(long id);

    @Query("SELECT * FROM ArticleEntity WHERE type = :type")
    List<ArticleEntity> queryByType(int type);

    /**
     * The filter is the collected flag: 1 gives the collected articles, 0 the others.
     */
    @Query("SELECT * FROM ArticleEntity WHERE isCollect = :filter")
    List<ArticleEntity> queryFiltered(int filter);

    @Query("SELECT COUNT(*) FROM ArticleEntity WHERE isCollect = 1")
    int getCollectedCount();

    @Update
    void update(ArticleEntity entity);
}
