/*
 * Maps a Uri to a filesystem path string, or returns null when none is found. On KITKAT and later,
 * media and downloads document Uris become a row id or a raw path, other content Uris are queried
 * directly and file Uris return their own path; older releases query every Uri. Each query reads
 * the MediaStore DATA column.
 */
package com.pridatra.usecar.app.utils.filepath;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * 解析Uri的真实路径
 */
public class UriPathResolver {

    public static String getPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getDocumentPath(context, uri);
        }
        return getLegacyPath(context, uri);
    }

    @SuppressLint("NewApi")
    private static String getDocumentPath(Context context, Uri uri) {
        String path = null;

        if (DocumentsContract.isDocumentUri(context, uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                String selection = "_id=?";
                // The document id is split at ':' and its second part is used as the row _id, so
                // "image:42" selects _id 42; an id without ':' throws here, outside the query's
                // catch, and the images table is queried whatever the prefix is.
                String[] selectionArgs = {docId.split(":")[1]};

                path = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                if (docId.startsWith("raw:")) {
                    // "raw:/sdcard/a.pdf" yields "/sdcard/a.pdf" with no query; an id that is
                    // neither raw nor all digits leaves the result null.
                    path = docId.substring("raw:".length());
                } else if (TextUtils.isDigitsOnly(docId)) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));

                    path = queryDataColumn(context, contentUri, null, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = queryDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        }

        return path;
    }

    private static String getLegacyPath(Context context, Uri uri) {
        return queryDataColumn(context, uri, null, null);
    }


    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;

        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);

            // Only the first row is read; no row, a null cursor or any exception during the query
            // leaves path null, and the finally block closes the cursor in every case.
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            // 查询失败时返回null
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }


}
