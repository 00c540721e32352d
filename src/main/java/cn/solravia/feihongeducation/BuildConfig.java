package cn.solravia.feihongeducation;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "cn.solravia.feihongeducation";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 10;

  public static final String VERSION_NAME = "1.6";
}
