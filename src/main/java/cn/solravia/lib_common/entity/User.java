/*
 * Serializable login user holding the token, the student list and the chosen student; GlobalCache
 * copies and persists it as Gson JSON.
 */
package cn.solravia.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class User implements Serializable {
    public String id;
    public String username;

    /** 是否设置过密码 */
    public int hasPassword;
    /** 电话 */
    public String telphone;
    public String token;
    public int status;
    /**
     * Students on the account; GlobalCache reads only the selected field, not this list.
     */
    public ArrayList<Student> list;
    /** 选中的学生 */
    public Student selected;
}
