package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds system and user Message lists with a separate unread count for each.
 */
public class CenterMessage implements Serializable {
    public ArrayList<Message> systemMessage;
    public int systemUnread;
    public ArrayList<Message> userMessage;
    public int userUnread;
}
