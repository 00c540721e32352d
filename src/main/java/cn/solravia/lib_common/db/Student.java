/*
 * Maps a row of the ORMLite table student to a Java object. The row has a generated long key, a
 * username, an age, a sex and a boolean flag, and toString prints every field in one line.
 */
package cn.solravia.lib_common.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "student")
public class Student {

    //1.自增长主键
    @DatabaseField(generatedId = true)
    private long Id;//主键，可以自动增长

    //2.name,列名为username
    @DatabaseField(columnName = "username")
    private String UserName;

    /**
     * The Happy field below has no columnName, so ORMLite names its column after the field itself;
     * the other three fields give explicit names.
     */
    @DatabaseField(columnName = "age")
    private int Age;

    //6.数据库中取别名
    @DatabaseField(columnName = "sex")
    private String Sex;

    //5.添加boolean类型
    @DatabaseField
    private boolean Happy;


    public int getAge() {
        return Age;
    }

    public long getId() {
        return Id;
    }

    public String getSex() {
        return Sex;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isHappy() {
        return Happy;
    }

    /**
     * Each setter returns this, so a row can be built in one chained expression such as new
     * Student().setUserName(name).setAge(12).setHappy(true).
     */
    public Student setAge(int age) {
        Age = age;
        return this;
    }

    public Student setHappy(boolean happy) {
        Happy = happy;
        return this;
    }

    /**
     * Because Id is marked generatedId, ORMLite normally fills it when the row is created, so
     * callers seldom need this setter before an insert.
     */
    public Student setId(long id) {
        Id = id;
        return this;
    }

    public Student setSex(String sex) {
        Sex = sex;
        return this;
    }

    public Student setUserName(String userName) {
        UserName = userName;
        return this;
    }

    @Override
    public String toString() {
        return "Student{" +
                "Id=" + Id +
                ", UserName='" + UserName + '\'' +
                ", Age=" + Age +
                ", Sex='" + Sex + '\'' +
                ", Happy=" + Happy +
                '}';
    }
}
