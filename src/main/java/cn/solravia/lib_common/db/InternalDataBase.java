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
    public void a(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        // A SQLException is caught and handed to DBLog.g, so this method never throws it.
        try {
            DataBaseUtils.a(connectionSource, AppDataBaseTable.b());
        } catch (SQLException e) {
            DBLog.g(e);
        }
    }

    @Override
    public void c(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Only the two version numbers are logged here; no table is changed between versions.
        DBLog.l("数据库旧版本:" + oldVersion);
        DBLog.l("数据库新版本:" + newVersion);
    }
}
