/*
 * Constant ids that bindings use to name their layout variables, as in setVariable(BR.vm, value).
 * Ids follow the names in alphabetical order, so a new variable name shifts every id after it;
 * refer to the constants, never to the numbers.
 */
package androidx.databinding.library.baseAdapters;

/**
 * Binding variable ids of the whole app, the names and ids listed in
 * cn.solravia.feihongeducation.DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * 0 is the id data binding reports when every property of an object has changed.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int activity2 = 2;

  public static final int change_time = 3;

  public static final int click = 4;

  public static final int course = 5;

  public static final int course1 = 6;

  public static final int course2 = 7;

  public static final int data = 8;

  public static final int item = 9;

  public static final int renewCourse = 10;

  public static final int schedule = 11;

  public static final int student = 12;

  public static final int teacher = 13;

  public static final int vm = 14;
}
