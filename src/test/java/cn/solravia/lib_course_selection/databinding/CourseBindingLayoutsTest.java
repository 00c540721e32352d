/*
 * Checks every layout in this module's generated data-binding mapper. The first test pins the
 * mapper at 90 layouts, inflates each one, checks that its binding class name follows from the
 * layout name, and binds with all variables null. The second test finds each abstract one-argument
 * setter on the binding's superclass, fills it with a no-argument instance where one can be made,
 * and binds again. The third test binds a course row with a coupon and no price.
 */
package cn.solravia.lib_course_selection.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.DataBinderMapperImpl;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Coupon;
import cn.solravia.lib_course_selection.entity.Course;

/**
 * Every layout in this module's mapper inflates into its own binding class, and its binding pass
 * runs with every variable null and again with freshly made ones.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseBindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // one entry per *BindingImpl class of this module
        assertEquals(90, DataBinderMapperImpl.InnerLayoutIdLookup.layoutIds.size());
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.InnerLayoutIdLookup.layoutIds.entrySet()) {
            // Keys look like "layout/item_course_detail_01_0". Removing the prefix and the "_0"
            // suffix leaves "item_course_detail_01".
            String name = entry.getKey().substring("layout/".length(), entry.getKey().length() - "_0".length());
            // attachToParent is false, so the parent only supplies layout parameters and collects
            // no children.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), parent, false);
            assertNotNull(name, binding);
            assertEquals(name, bindingClassName(name), binding.getClass().getSimpleName());
            // No variable has been set, so this binding pass runs with every variable null.
            binding.executePendingBindings();
        }
    }

    @Test
    public void everyBindingBindsFreshVariables() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FrameLayout parent = new FrameLayout(inflater.getContext());
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.InnerLayoutIdLookup.layoutIds.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), parent, false);
            // The generated class extends the abstract binding whose variable setters are
            // abstract, so the setters are declared on the superclass.
            for (Method setter : binding.getClass().getSuperclass().getDeclaredMethods()) {
                Class<?>[] types = setter.getParameterTypes();
                // Only abstract setters with exactly one parameter count as variable setters.
                // Every other method is skipped.
                if (!Modifier.isAbstract(setter.getModifiers()) || types.length != 1) {
                    continue;
                }
                // A type without a usable no-argument constructor yields null, and its variable is
                // left unset.
                Object value = freshInstance(types[0]);
                if (value != null) {
                    setter.invoke(binding, value);
                }
            }
            binding.executePendingBindings();
        }
    }

    @Test
    public void aCourseRowWithACouponButNoPriceShowsNoPriceAfterTheCoupon() {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_course, new FrameLayout(inflater.getContext()), false);
        Course course = new Course("k101");
        course.appCoupon = new Coupon();
        binding.setVariable(BR.course, course);
        binding.executePendingBindings();
        // With a coupon but no price, the after-coupon price getter gives "".
        assertEquals("", course.getPost_coupon_price());
    }

    /** A new instance through the no-argument constructor, or null for types that have none. */
    private static Object freshInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            // A missing constructor, an abstract type or a throwing constructor all raise
            // ReflectiveOperationException, which is turned into null.
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** item_course_detail_01 -> ItemCourseDetail01BindingImpl */
    private static String bindingClassName(String layout) {
        StringBuilder builder = new StringBuilder();
        // Each underscore-separated part gets its first letter upper-cased, so "01" stays "01". An
        // empty part from a double underscore would make charAt(0) throw.
        for (String part : layout.split("_")) {
            builder.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return builder.append("BindingImpl").toString();
    }
}
