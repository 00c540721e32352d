package cn.solravia.lib_login;

/**
 * Binding variable ids of this module, the names and ids listed in
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int vm = 2;
}
