package cn.solravia.lib_audio;

/**
 * Binding variable ids of this module, the names and ids listed in
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int data = 2;

  public static final int vm = 3;
}
