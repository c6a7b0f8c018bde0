package com.midavia.gambit.off_linebuss;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The one access point to quotes.db: open it, read a line's rows, close it.
 */
public class AccessoDatabase {

    private static AccessoDatabase instance;
    private final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private AccessoDatabase(Context context, String storageDirectory) {
        openHelper = storageDirectory == null
                ? new Database(context)
                : new Database(context, storageDirectory);
    }

    /**
     * @param storageDirectory where the database is kept; null for the app's own database folder.
     */
    public static AccessoDatabase getInstance(Context context, String storageDirectory) {
        if (instance == null) {
            instance = new AccessoDatabase(context.getApplicationContext(), storageDirectory);
        }
        return instance;
    }

    public void open() {
        database = openHelper.getWritableDatabase();
    }

    public void close() {
        database.close();
    }

    /**
     * The quote of each row of the line, in table order.
     */
    public List<String> getQuotes(String linea) {
        List<String> quotes = new ArrayList<>();
        Cursor cursor = database.rawQuery("SELECT quote FROM quotes WHERE linea = ?",
                new String[]{linea});
        while (cursor.moveToNext()) {
            quotes.add(cursor.getString(0));
        }
        cursor.close();
        return quotes;
    }
}
