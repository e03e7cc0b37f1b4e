/*
 * Creates a single articles table at schema version 1. Each replace rewrites the table's whole
 * contents in one transaction. Readers get a cursor ordered by _id, so rows come back in the order
 * of the list that was last written.
 */
package com.mivorio.dev366762.app343114;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * The stored articles that RssService writes and the article screen pages through.
 */
final class FeedDatabase extends SQLiteOpenHelper {
    static final String TABLE = "articles";
    static final String COLUMN_TITLE = "title";
    static final String COLUMN_LINK = "link";
    static final String COLUMN_PUBDATE = "pubdate";
    static final String COLUMN_CONTENT = "content";
    static final String COLUMN_THUMB = "thumb";

    FeedDatabase(Context context) {
        super(context, "rss.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT, _id keeps rising across replaces, so deleted ids are not reused and
        // ordering by _id still follows insertion order.
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TITLE + " TEXT, " + COLUMN_LINK + " TEXT, " + COLUMN_PUBDATE + " TEXT, "
                + COLUMN_CONTENT + " TEXT, " + COLUMN_THUMB + " TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Replaces every stored article with the given entries, in one transaction.
     */
    final void replaceArticles(List<FeedEntry> entries) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The delete runs inside the same transaction as the inserts. If anything throws,
            // endTransaction runs without setTransactionSuccessful and rolls back, so the old
            // articles stay in place.
            db.delete(TABLE, null, null);
            for (FeedEntry entry : entries) {
                ContentValues values = new ContentValues();
                values.put(COLUMN_TITLE, entry.title);
                values.put(COLUMN_LINK, entry.link);
                values.put(COLUMN_PUBDATE, entry.pubDate);
                // Stores either the full article or the description, as picked by content().
                values.put(COLUMN_CONTENT, content(entry));
                values.put(COLUMN_THUMB, entry.thumb);
                db.insert(TABLE, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The article's HTML: content:encoded holds the full article where the feed gives it. */
    static String content(FeedEntry entry) {
        // Only an exactly empty encoded falls back. For example, encoded "" with description
        // "<p>Hi</p>" stores "<p>Hi</p>".
        return entry.encoded.equals("") ? entry.description : entry.encoded;
    }

    final Cursor queryArticles() {
        // Returns all columns in _id order. The caller owns the cursor and must close it.
        return getReadableDatabase().query(TABLE, null, null, null, null, null, "_id");
    }
}
