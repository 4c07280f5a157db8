/*
 * Adds and changes diary notes; update matches the row by primary key and changes nothing when no
 * row matches.
 */
package com.prilania.newdiary1.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Update;

import com.prilania.newdiary1.entitys.NoteEntity;

@Dao
public interface NoteDao {

    /** Returns the new row's id. */
    @Insert
    long insert(NoteEntity entity);

    @Update
    void update(NoteEntity entity);
}
