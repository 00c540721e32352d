/*
 * Walks from 找校区 on the recommend page to the campus list, its map markers, one campus's page and
 * that campus's photo gallery. Location is granted at a fixed point before the app starts, so the
 * list orders campuses with a distance line. Markers and the info window are found as direct
 * children of the map view, picked by the type of their tag.
 */
package cn.solravia.lib_course_selection.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.CampusDetailFragment;
import cn.solravia.lib_course_selection.fragment.CampusListFragment;
import cn.solravia.lib_course_selection.fragment.GalleryFragment;

import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Campuses on the map, a campus's page and its photo gallery. */
@RunWith(RobolectricTestRunner.class)
public class CampusTest extends BrowseTestSupport {

    @Test
    public void campusListOnTheMapOpensACampusAndItsGallery() {
        saveChoice("3", "示例市", "3", "三年级");
        // The fix is set before the app starts, so the list page has a location when it first
        // loads, and its first row's distance reads 0.0km.
        locateDeviceAt(30.2651, 120.1201);
        startApp();
        View tab = courseTab().requireView();
        waitFor(() -> shows(tab, "找校区"));
        click((View) withText(tab, "找校区").getParent());
        XPageActivity list = openStarted();
        assertTrue(page(list) instanceof CampusListFragment);
        View listPage = page(list).requireView();
        waitFor(() -> shows(listPage, "示例一校区"));
        assertEquals(List.of("示例二校区", "示例一校区"), texts(listPage.findViewById(R.id.linearLayout), R.id.textView_name));
        assertTrue(texts(listPage.findViewById(R.id.linearLayout), R.id.textView2).get(0).startsWith("0.0km·"));

        ViewGroup map = listPage.findViewById(R.id.mapView);
        // Each marker is a direct child of the map view that carries a Marker tag; the two
        // campuses give two markers.
        List<View> markers = tagged(map, Marker.class);
        assertEquals(2, markers.size());
        click(markers.get(0));
        // Tapping a marker adds exactly one child tagged with an InfoWindow.
        assertEquals(1, tagged(map, InfoWindow.class).size());

        click(ancestor(withText(listPage, "示例一校区"), R.id.card_view));
        XPageActivity detail = openStarted();
        assertTrue(page(detail) instanceof CampusDetailFragment);
        View detailPage = page(detail).requireView();
        waitFor(() -> "示例一校区".equals(text(detailPage, R.id.textView_name))
                && shows(detailPage, "三年级数学提高班（示例）"));
        assertEquals("示例市东区样板路1号", text(detailPage, R.id.textView_address));
        // A campus's page lists only that campus's courses: the basic class shows elsewhere but
        // not here.
        assertTrue(!shows(detailPage, "三年级数学基础班（示例）"));

        List<View> photos = rows(detailPage.findViewById(R.id.recyclerView_photos));
        assertEquals(2, photos.size());
        click(photos.get(0).findViewById(R.id.imageView));
        View gallery = page(openStarted()).requireView();
        // 1/2 means the first of the campus's two photos, matching the tapped first row.
        assertEquals("1/2", text(gallery, R.id.textView_title));
        assertEquals("示例一校区 大厅", text(gallery, R.id.textView_name));
    }

    /**
     * Searches direct children only and matches them by the class of their tag; views nested
     * deeper are not searched.
     */
    private static List<View> tagged(ViewGroup parent, Class<?> tagType) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (tagType.isInstance(parent.getChildAt(i).getTag())) {
                out.add(parent.getChildAt(i));
            }
        }
        return out;
    }
}
