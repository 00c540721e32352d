/*
 * Supplies the XORMLite database lifecycle callbacks. On creation it creates each table returned
 * by AppDataBaseTable.getTables() that does not yet exist. On upgrade it only logs the old and new
 * schema versions and leaves the schema as it is.
 */
package cn.solravia.lib_common.db;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.xuexiang.xormlite.AppDataBaseTable;
import com.xuexiang.xormlite.db.DataBaseUtils;
import com.xuexiang.xormlite.db.IDatabase;
import com.xuexiang.xormlite.logs.DBLog;

import java.sql.SQLException;

public class InternalDataBase implements IDatabase {

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // A SQLException is caught and handed to DBLog.e, so this method never throws it.
        try {
            DataBaseUtils.createTablesIfNotExists(connectionSource, AppDataBaseTable.getTables());
        } catch (SQLException e) {
            DBLog.e(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // The upgrade path writes both version numbers at info level and does not touch any table
        // or row.
        DBLog.i("数据库旧版本:" + oldVersion);
        DBLog.i("数据库新版本:" + newVersion);
    }
}
