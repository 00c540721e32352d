package androidx.databinding;

/**
 * The mapper the data-binding runtime builds by this name (DataBindingUtil). It holds the app
 * module's mapper, which brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.solravia.feihongeducation.DataBinderMapperImpl());
  }
}
