// Stand-in for XOrmlite (com.xuexiang.xormlite), which no registry serves: only the members this app calls.
package com.xuexiang.xormlite.db;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DataBaseUtils {

    /**
     * Creates the table of each class that does not have one yet.
     */
    public static void createTablesIfNotExists(ConnectionSource connectionSource, Class<?>[] tables) throws SQLException {
        for (Class<?> table : tables) {
            TableUtils.createTableIfNotExists(connectionSource, table);
        }
    }
}
