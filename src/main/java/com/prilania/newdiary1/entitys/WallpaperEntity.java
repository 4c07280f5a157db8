/*
 * Holds one wallpaper row that Room stores under a generated id. It has a category name and two
 * image sources, url and picture, kept as plain strings with no check between them.
 */
package com.prilania.newdiary1.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 壁纸
 */
@Entity
public class WallpaperEntity implements Serializable {

    /**
     * Left at 0 on a new object, so Room assigns the id when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * 分类, e.g. "风景".
     */
    private String type;
    /**
     * The image address; the list shows picture when it is empty.
     */
    private String url;
    private String picture;

    public long getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
