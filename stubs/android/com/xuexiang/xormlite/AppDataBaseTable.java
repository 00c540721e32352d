// Stand-in for XOrmlite (com.xuexiang.xormlite), which no registry serves: the AppDataBaseTable its annotation processor
// generates from the app's @DatabaseTable classes.
package com.xuexiang.xormlite;

import cn.solravia.lib_common.db.Student;

public class AppDataBaseTable {

    /**
     * The app's @DatabaseTable classes.
     */
    public static Class<?>[] getTables() {
        return new Class<?>[]{Student.class};
    }
}
