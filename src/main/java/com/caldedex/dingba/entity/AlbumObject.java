/*
 * Holds one album row. Only check can change, so AlbumController can mark the all-photos album
 * while name, count and cover path stay fixed.
 */
package com.caldedex.dingba.entity;

/**
 * Local photo album built by AlbumController: name, photo count, path of the newest photo (cover)
 * and whether it is the album shown now.
 */
public class AlbumObject {
    private String name;
    private int count;
    private String recent;
    private boolean check;

    public AlbumObject(String name, int count, String recent) {
        this.name = name;
        this.count = count;
        this.recent = recent;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getRecent() {
        return recent;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
