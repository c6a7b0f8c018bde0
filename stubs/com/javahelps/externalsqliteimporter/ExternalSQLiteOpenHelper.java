/*
 * Stand-in for com.javahelps.externalsqliteimporter.ExternalSQLiteOpenHelper, which no registry
 * serves. It has only the two constructors that Database calls and hands the work on to
 * SQLiteAssetHelper, which copies assets/databases/<name> on first open into the app's database
 * folder, or into the storage directory where one is given.
 */
package com.javahelps.externalsqliteimporter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class ExternalSQLiteOpenHelper extends SQLiteAssetHelper {

    public ExternalSQLiteOpenHelper(Context context, String name,
                                    SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /** No version is given here: the database keeps version 1. */
    public ExternalSQLiteOpenHelper(Context context, String name, String storageDirectory,
                                    SQLiteDatabase.CursorFactory factory) {
        super(context, name, storageDirectory, factory, 1);
    }
}
