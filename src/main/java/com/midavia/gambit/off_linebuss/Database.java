package com.midavia.gambit.off_linebuss;

import android.content.Context;

import com.javahelps.externalsqliteimporter.ExternalSQLiteOpenHelper;

/**
 * This class is derived from ExternalSQLiteOpenHelper and it is the blueprint to access the
 * quotes.db Sqlite Database.
 */
public class Database extends ExternalSQLiteOpenHelper {

    /**
     * Database version.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Database name.
     */
    private static final String DATABASE_NAME = "quotes.db";

    /**
     * Database constructor. This constructor will create the Database instance by specifying it's
     * name and version.
     *
     * @param context The context to work with the database. Usually the application context.
     */
    public Database(Context context) {
        // Only this overload passes DATABASE_VERSION. The other passes a storage directory in that
        // position and null last.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Database constructor. This constructor will create the Database instance by specifying it's
     * name and the given <code>storageDirectory</code>.
     *
     * @param context          The context to work with the database. Usually the application context.
     * @param storageDirectory The directory where the database will be stored and accessed.
     */
    public Database(Context context, String storageDirectory) {
        // Here the third argument is the storage directory and the fourth is null. No version
        // number is passed.
        super(context, DATABASE_NAME, storageDirectory, null);
    }

}
