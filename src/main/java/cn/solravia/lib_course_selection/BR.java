/*
 * The same alphabetical id scheme, counted over this module's own variable names only. This module
 * has no "data" variable, so item is 8 here and every later name is one lower than in the app-wide
 * BR; a number from one table is wrong in the other.
 */
package cn.solravia.lib_course_selection;

/**
 * Binding variable ids of this module, the names and ids listed in
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int activity2 = 2;

  public static final int change_time = 3;

  public static final int click = 4;

  public static final int course = 5;

  public static final int course1 = 6;

  public static final int course2 = 7;

  public static final int item = 8;

  public static final int renewCourse = 9;

  public static final int schedule = 10;

  public static final int student = 11;

  public static final int teacher = 12;

  public static final int vm = 13;
}
