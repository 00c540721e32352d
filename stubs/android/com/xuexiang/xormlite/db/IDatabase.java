// Stand-in for XOrmlite (com.xuexiang.xormlite), which no registry serves: only the members this app calls.
package com.xuexiang.xormlite.db;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

/**
 * A database's schema: made on first open, changed when its version grows.
 */
public interface IDatabase {

    void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion);
}
