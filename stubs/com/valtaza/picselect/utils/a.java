package com.valtaza.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's picture module (com.valtaza.picselect), not served, under the name its
 * callers use: reads the phone's media from the platform's media store.
 */
public class a {
    public static final int TYPE_IMAGE = 1;

    /** The pictures (type 1) on the phone, newest first; an empty list when the store gives none. */
    public static List<SelectMediaEntity> a(Context context, int type) {
        List<SelectMediaEntity> result = new ArrayList<>();
        if (type != TYPE_IMAGE) {
            return result;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                result.add(new SelectMediaEntity(cursor.getString(0)));
            }
        }
        return result;
    }
}
