/*
 * Maps data-binding layout ids and binding-variable ids to bindings and names for this module, and
 * lists the library modules' mappers so their layouts can be resolved too. This module registers
 * no layouts of its own: the layout table and the tag table are both empty. As a result the
 * lookups here return null or 0 for every layout, and real bindings come from the mappers returned
 * by collectDependencies.
 */
package cn.solravia.feihongeducation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup in this class reads one of three static tables that are filled once when the class
 * loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for any layout id and the tag checks below never run.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added; their order is the order in which they are
    // listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.solravia.lib_audio.DataBinderMapperImpl());
    result.add(new cn.solravia.lib_common.DataBinderMapperImpl());
    result.add(new cn.solravia.lib_course_selection.DataBinderMapperImpl());
    result.add(new cn.solravia.lib_login.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only a layout id found in layoutIds could give a value above 0, and the table is empty, so
    // this method always reaches the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before reading views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before the map lookup; an unknown tag also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 14 map to names; any other id gives null.
    String tmpVal = InnerBrLookup.brNamesById.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> brNamesById = new SparseArray<String>(15);

    static {
      brNamesById.put(0, "_all");
      brNamesById.put(1, "activity");
      brNamesById.put(2, "activity2");
      brNamesById.put(3, "change_time");
      brNamesById.put(4, "click");
      brNamesById.put(5, "course");
      brNamesById.put(6, "course1");
      brNamesById.put(7, "course2");
      brNamesById.put(8, "data");
      brNamesById.put(9, "item");
      brNamesById.put(10, "renewCourse");
      brNamesById.put(11, "schedule");
      brNamesById.put(12, "student");
      brNamesById.put(13, "teacher");
      brNamesById.put(14, "vm");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {}
  }
}
