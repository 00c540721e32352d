package cn.solravia.lib_audio;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "cn.solravia.lib_audio";
  public static final String BUILD_TYPE = "release";
}
