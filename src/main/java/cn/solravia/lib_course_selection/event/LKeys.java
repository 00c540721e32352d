/*
 * Three string keys, each a new random UUID made when the class loads, so they change on every
 * process run.
 */
package cn.solravia.lib_course_selection.event;

import java.util.UUID;

public final class LKeys {
    public static final String key1 = UUID.randomUUID().toString();
    public static final String key2 = UUID.randomUUID().toString();
    public static final String key3 = UUID.randomUUID().toString();
}
