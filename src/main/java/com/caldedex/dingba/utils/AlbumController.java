/*
 * Queries external image media on each call, projecting only the file path and bucket name, newest
 * first by DATE_ADDED. getAlbums walks every row to build albums with counts and covers.
 * getAllPhotos and getAlbumPhotos turn rows into PhotoObject paths, and getAlbumPhotos filters by
 * bucket name. Each call opens and closes its own cursor, and nothing is cached between calls.
 */
package com.caldedex.dingba.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.caldedex.dingba.entity.AlbumObject;
import com.caldedex.dingba.entity.PhotoObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device's pictures from MediaStore, newest first, grouped into albums by bucket name.
 * Every list returned is an ArrayList.
 */
public class AlbumController {
    /** Name of album 0, which holds every picture. */
    private static final String ALL_PHOTOS = "所有图片";
    private static final String[] PROJECTION = {
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    private ContentResolver resolver;

    public AlbumController(Context context) {
        resolver = context.getContentResolver();
    }

    private Cursor query(String selection, String[] args) {
        return resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION, selection,
                args, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    /**
     * Album 0 is "all photos" (checked, as it is shown first); then one album per bucket, in the
     * order of its newest picture, whose cover is that picture.
     */
    public List<AlbumObject> getAlbums() {
        LinkedHashMap<String, String> covers = new LinkedHashMap<>();
        LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
        String allCover = null;
        int allCount = 0;
        Cursor cursor = query(null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column indexes follow PROJECTION: 0 is the file path and 1 is the bucket name.
                String path = cursor.getString(0);
                String name = cursor.getString(1);
                // allCount++ == 0 is true only on the first row, the newest picture, which becomes
                // the all-photos cover.
                if (allCount++ == 0) {
                    allCover = path;
                }
                // A bucket is first seen at its newest picture, so that path becomes its cover,
                // and LinkedHashMap keeps buckets in first-seen order. For example, rows A1, B1,
                // A2 give album A with 2 photos, then B with 1.
                if (!covers.containsKey(name)) {
                    covers.put(name, path);
                    counts.put(name, 0);
                }
                counts.put(name, counts.get(name) + 1);
            }
            cursor.close();
        }
        ArrayList<AlbumObject> albums = new ArrayList<>();
        // With no cursor or no rows, the list still holds the all-photos album with count 0 and a
        // null cover.
        AlbumObject all = new AlbumObject(ALL_PHOTOS, allCount, allCover);
        all.setCheck(true);
        albums.add(all);
        for (String name : covers.keySet()) {
            albums.add(new AlbumObject(name, counts.get(name), covers.get(name)));
        }
        return albums;
    }

    public List<PhotoObject> getAllPhotos() {
        return toPhotos(query(null, null));
    }

    public List<PhotoObject> getAlbumPhotos(String albumName) {
        // The album name is passed as a bound argument, so the selection stays fixed whatever the
        // name contains.
        return toPhotos(query(MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?",
                new String[]{albumName}));
    }

    private ArrayList<PhotoObject> toPhotos(Cursor cursor) {
        ArrayList<PhotoObject> photos = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                photos.add(new PhotoObject(cursor.getString(0)));
            }
            cursor.close();
        }
        return photos;
    }
}
