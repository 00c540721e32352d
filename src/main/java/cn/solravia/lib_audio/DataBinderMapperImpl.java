/*
 * Maps this module's nine data-binding layouts to their binding classes, in both directions. A
 * layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the one string
 * expected for that layout before building the binding. getLayoutId runs the reverse path, from
 * tag string to resource id, and convertBrIdToString names binding variables. collectDependencies
 * lists the mappers of the libraries this module builds on, so their layouts resolve too.
 */
package cn.solravia.lib_audio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.databinding.FragmentAudioPageBindingImpl;
import cn.solravia.lib_audio.databinding.FragmentAudioStoreBindingImpl;
import cn.solravia.lib_audio.databinding.IncludeAudioPageHeaderBindingImpl;
import cn.solravia.lib_audio.databinding.ItemAudioBindingImpl;
import cn.solravia.lib_audio.databinding.ItemCardVerticalBindingImpl;
import cn.solravia.lib_audio.databinding.ItemCatalogueItemBindingImpl;
import cn.solravia.lib_audio.databinding.ItemMarginViewAudioBindingImpl;
import cn.solravia.lib_audio.databinding.ItemThreeCardBindingImpl;
import cn.solravia.lib_audio.databinding.ItemTitleAudioBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get answers 0 for an absent key, and
   * getDataBinder takes 0 to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTAUDIOPAGE = 1;

  private static final int LAYOUT_FRAGMENTAUDIOSTORE = 2;

  private static final int LAYOUT_INCLUDEAUDIOPAGEHEADER = 3;

  private static final int LAYOUT_ITEMAUDIO = 4;

  private static final int LAYOUT_ITEMCARDVERTICAL = 5;

  private static final int LAYOUT_ITEMCATALOGUEITEM = 6;

  private static final int LAYOUT_ITEMMARGINVIEWAUDIO = 7;

  private static final int LAYOUT_ITEMTHREECARD = 8;

  private static final int LAYOUT_ITEMTITLEAUDIO = 9;

  /**
   * Keyed by R.layout id and valued by the local constants; sized for the nine entries put in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_page, LAYOUT_FRAGMENTAUDIOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_store, LAYOUT_FRAGMENTAUDIOSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_audio_page_header, LAYOUT_INCLUDEAUDIOPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_vertical, LAYOUT_ITEMCARDVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalogue_item, LAYOUT_ITEMCATALOGUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_margin_view_audio, LAYOUT_ITEMMARGINVIEWAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_three_card, LAYOUT_ITEMTHREECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_audio, LAYOUT_ITEMTITLEAUDIO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the base-adapters mapper from the data binding
    // library and the mapper of lib_common.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.solravia.lib_common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: a view inflated from R.layout.item_audio yields 4 and reaches the LAYOUT_ITEMAUDIO
    // case, while a layout id from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is what confirms which layout the view came from, so an untagged view
      // of a known layout throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUDIOPAGE: {
          // equals is called on the literal, so a tag that is not that exact String fails the
          // match and reaches the IllegalArgumentException, whose message reports the tag
          // received.
          if ("layout/fragment_audio_page_0".equals(tag)) {
            return new FragmentAudioPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOSTORE: {
          if ("layout/fragment_audio_store_0".equals(tag)) {
            return new FragmentAudioStoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_store is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEAUDIOPAGEHEADER: {
          if ("layout/include_audio_page_header_0".equals(tag)) {
            return new IncludeAudioPageHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_audio_page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIO: {
          if ("layout/item_audio_0".equals(tag)) {
            return new ItemAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDVERTICAL: {
          if ("layout/item_card_vertical_0".equals(tag)) {
            return new ItemCardVerticalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_card_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGUEITEM: {
          if ("layout/item_catalogue_item_0".equals(tag)) {
            return new ItemCatalogueItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_catalogue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARGINVIEWAUDIO: {
          if ("layout/item_margin_view_audio_0".equals(tag)) {
            return new ItemMarginViewAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_margin_view_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREECARD: {
          if ("layout/item_three_card_0".equals(tag)) {
            return new ItemThreeCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_three_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEAUDIO: {
          if ("layout/item_title_audio_0".equals(tag)) {
            return new ItemTitleAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_title_audio is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked here, and with no case matching, every path ends at
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup, and an unknown tag also gives 0, the value
    // used for not found throughout this class.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0 to 3, so callers receive null for an unknown
    // binding variable id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable names indexed by local id. The name data is the variable that
   * BaseAdapterDelegate sets on every item binding.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "vm");
    }

    /**
     * The private constructor keeps this holder from being instantiated, so its map is reached
     * only statically.
     */
    private InnerBrLookup() {}
  }

  /**
   * The reverse of the tag check in getDataBinder: each key is the exact tag string accepted
   * there, mapped to that layout's resource id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/fragment_audio_page_0", R.layout.fragment_audio_page);
      sKeys.put("layout/fragment_audio_store_0", R.layout.fragment_audio_store);
      sKeys.put("layout/include_audio_page_header_0", R.layout.include_audio_page_header);
      sKeys.put("layout/item_audio_0", R.layout.item_audio);
      sKeys.put("layout/item_card_vertical_0", R.layout.item_card_vertical);
      sKeys.put("layout/item_catalogue_item_0", R.layout.item_catalogue_item);
      sKeys.put("layout/item_margin_view_audio_0", R.layout.item_margin_view_audio);
      sKeys.put("layout/item_three_card_0", R.layout.item_three_card);
      sKeys.put("layout/item_title_audio_0", R.layout.item_title_audio);
    }

    private InnerLayoutIdLookup() {}
  }
}
