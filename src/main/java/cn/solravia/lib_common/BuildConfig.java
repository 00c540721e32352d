package cn.solravia.lib_common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "cn.solravia.lib_common";
  public static final String BUILD_TYPE = "release";
}
