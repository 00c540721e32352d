package cn.solravia.lib_course_selection;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.solravia.lib_course_selection";
  public static final String BUILD_TYPE = "release";
}
