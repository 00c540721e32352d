/*
 * Holds static data-binding adapters that turn values from layout expressions into view changes.
 * List values become child rows or tag views in a container, flags pick colours, icons or
 * visibility, and ids become click listeners that open pages. Most list adapters first remove the
 * container's children and then add one child per element. A child is either a generated binding
 * whose item or course variable is set, or a plain inflated view whose text or image is filled in
 * by id. The click adapters look up the current page activity only when the click happens, not
 * when binding runs.
 */
package cn.solravia.lib_course_selection.binding_adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.App;
import cn.solravia.lib_common.base.BaseWebViewActivity;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.CourseTransfer;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseOutline;
import cn.solravia.lib_course_selection.entity.CoursePriceSplit;
import cn.solravia.lib_course_selection.entity.KVObj;
import cn.solravia.lib_course_selection.entity.OrderItem;
import cn.solravia.lib_course_selection.entity.SubjectScore;
import cn.solravia.lib_course_selection.fragment.mine.ShiftRecordFragment;
import cn.solravia.lib_course_selection.helper.PageHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.view.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.google.android.material.internal.FlowLayout;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.resource.ResUtils;

import java.util.ArrayList;

/**
 * 数据绑定 自定义属性
 */
public class CourseBindingAdapter {
    /**
     * Rebuilds the layout as one item_user_ranking row per entry, bound through the item variable;
     * because clearing happens first, null or empty leaves the layout with no children.
     */
    @BindingAdapter(value = {"user_ranking"}, requireAll = false)
    public static void setUserRankingViews(LinearLayout linearLayout, ArrayList<KVObj> users) {
        linearLayout.removeAllViews();
        if (users == null || users.size() <= 0) {
            return;
        }
        for (KVObj user : users) {
            // attachToRoot is false, so the row is attached only once, by the addView call below.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.item_user_ranking, linearLayout, false);
            binding.setVariable(BR.item, user);
            linearLayout.addView(binding.getRoot());
        }
    }

    @BindingAdapter(value = {"left_text_string"}, requireAll = false)
    public static void setLeftText(SuperTextView st, String text) {
        // This sets the left text through SuperTextView's setLeftString.
        st.setLeftString(text);
    }

    /**
     * True selects the gray colour resource and false the black one; the colour is reapplied on
     * every rebind.
     */
    @BindingAdapter(value = {"text_color_gray"}, requireAll = false)
    public static void setGrayTextColor(TextView textView, Boolean boo) {
        if (boo) {
            textView.setTextColor(ResUtils.getColor(R.color.color_gray_03));
        } else {
            textView.setTextColor(ResUtils.getColor(R.color.color_black_02));
        }
    }

    /**
     * True shows the down arrow and false the up arrow; the image resource is replaced on each
     * rebind.
     */
    @BindingAdapter(value = {"arrow_down"}, requireAll = false)
    public static void setArrowDownImage(ImageView imageView, boolean boo) {
        if (boo)
            imageView.setImageResource(R.mipmap.icon_arrow_down);
        else
            imageView.setImageResource(R.mipmap.icon_arrow_up);
    }

    @BindingAdapter(value = {"right_text_string"}, requireAll = false)
    public static void setRightText(SuperTextView st, String text) {
        // This sets the right text through SuperTextView's setRightString.
        st.setRightString(text);
    }

    /**
     * The URL is captured when the binding runs. A click opens it through BaseWebViewActivity with
     * the view's context and null as the third argument. Any earlier click listener on the view is
     * replaced.
     */
    @BindingAdapter(value = {"open_webview"}, requireAll = false)
    public static void setOpenWebView(View view, String url) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebViewActivity.loadUrl(view.getContext(), url, null);
            }
        });
    }

    @BindingAdapter(value = {"message_title"}, requireAll = false)
    public static void setMessageTitle(TextView tv, String title) {
        // A null title becomes an empty string before the helper is called, so it always receives
        // non-null text, together with the "●" marker as its third argument.
        FHUtils.highlightText(tv, title == null ? "" : title, "●");
    }

    /**
     * Clears old tags, then hides the layout for null or empty input. Otherwise it shows the
     * layout and adds one item_course_tag view per string, in list order.
     */
    @BindingAdapter(value = {"flow_tags"}, requireAll = false)
    public static void setFlowTags(FlowLayout flowLayout, ArrayList<String> tags) {
        flowLayout.removeAllViews();

        if (tags == null || tags.size() == 0) {
            flowLayout.setVisibility(View.GONE);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
            for (String tag : tags) {
                // Inflated with no parent, so the view gets layout params from the FlowLayout when
                // it is added.
                View view = View.inflate(flowLayout.getContext(), R.layout.item_course_tag, null);
                flowLayout.addView(view);
                TextView textView = view.findViewById(R.id.textView);
                textView.setText(tag);
            }
        }
    }

    /**
     * Behaves like flow_tags except that each tag uses item_course_tag2, so the two attributes
     * differ only in the tag layout.
     */
    @BindingAdapter(value = {"flow_tags2"}, requireAll = false)
    public static void setFlowTags2(FlowLayout flowLayout, ArrayList<String> tags) {
        flowLayout.removeAllViews();

        if (tags == null || tags.size() == 0) {
            flowLayout.setVisibility(View.GONE);
        } else {
            flowLayout.setVisibility(View.VISIBLE);
            for (String tag : tags) {
                View view = View.inflate(flowLayout.getContext(), R.layout.item_course_tag2, null);
                flowLayout.addView(view);
                TextView textView = view.findViewById(R.id.textView);
                textView.setText(tag);
            }
        }
    }

    /**
     * Only the value 1 selects the male string; any other value, such as 0 or 2, shows the female
     * string.
     */
    @BindingAdapter(value = {"gender"}, requireAll = false)
    public static void setGenderText(SuperTextView st, int gender) {
        st.setRightString(ResUtils.getString(gender == 1 ? R.string.male : R.string.female));
    }

    /**
     * Sets the text, then registers a listener that restores a two-line limit with an end ellipsis
     * on the inner TextView each time the view collapses. Expanding leaves those settings as they
     * are.
     */
    @BindingAdapter(value = {"expandable_text"}, requireAll = false)
    public static void setExpandableText(ExpandableTextView expandableTextView, String text) {
        expandableTextView.setText(text);

        // Looked up once here and captured by the lambda, so the listener changes this inner view
        // rather than the view passed to the callback.
        TextView textView = expandableTextView.findViewById(R.id.expandable_text);

        expandableTextView.setOnExpandStateChangeListener((textView1, isExpanded) -> {
            if (!isExpanded) {
                textView.setMaxLines(2);
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
        });
    }

    /**
     * Shows at most two price entries: the first with item_course_price and the second, if
     * present, with item_course_price2. Entries after index 1 are not displayed, and null or empty
     * input leaves the layout empty.
     */
    @BindingAdapter(value = {"price_list"}, requireAll = false)
    public static void setPriceList(LinearLayout linearLayout, ArrayList<CoursePriceSplit> splitCourseList) {
        linearLayout.removeAllViews();
        if (splitCourseList == null || splitCourseList.size() <= 0)
            return;

        CoursePriceSplit item = splitCourseList.get(0);

        View view = View.inflate(linearLayout.getContext(), R.layout.item_course_price, null);
        linearLayout.addView(view);

        TextView textViewPrice = view.findViewById(R.id.textView_price);
        TextView textViewName = view.findViewById(R.id.textView_name);
        textViewPrice.setText(FHUtils.toSimpleString(item.price));
        textViewName.setText(item.priceName);

        if (splitCourseList.size() > 1) {
            CoursePriceSplit item2 = splitCourseList.get(1);

            View view2 = View.inflate(linearLayout.getContext(), R.layout.item_course_price2, null);
            linearLayout.addView(view2);

            TextView textViewPrice2 = view2.findViewById(R.id.textView_price);
            TextView textViewName2 = view2.findViewById(R.id.textView_name);
            textViewPrice2.setText(FHUtils.toSimpleString(item2.price));
            textViewName2.setText(item2.priceName);
        }
    }

    /**
     * Adds one item_order row per order. Every order except the last gets hasDividingLine set true
     * before binding, and the last is left unchanged. For example, with three orders the entries
     * at indexes 0 and 1 are marked and the one at index 2 is not.
     */
    @BindingAdapter(value = {"order_items"}, requireAll = false)
    public static void setOrderItems(LinearLayout linearLayout, ArrayList<OrderItem> items) {
        linearLayout.removeAllViews();
        if (items == null) {
            return;
        }

        // The index is tracked by hand because the enhanced for loop gives no position.
        int index = 0;
        for (OrderItem item : items) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.item_order, linearLayout, false);

            if (index < items.size() - 1)
                item.hasDividingLine = true;

            binding.setVariable(BR.item, item);
            // executePendingBindings applies the variable at once, so the row holds its values
            // before it is added instead of waiting for the next frame.
            binding.executePendingBindings();
            linearLayout.addView(binding.getRoot());

            index++;
        }
    }

    @BindingAdapter(value = {"clickCourse"}, requireAll = false)
    public static void setCourseClickListener(View view, String courseId) {
        // When StringUtils.isEmpty(courseId) holds, no listener is set, so a listener from an earlier
        // binding stays on the view.
        if (StringUtils.isEmpty(courseId))
            return;

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The activity is looked up at click time. If none is current the click does
                    // nothing, and any exception thrown while opening the course is printed and
                    // swallowed.
                    XPageActivity pageActivity = App.getCurrentXPageActivity();
                    if (pageActivity != null) {
                        PageHelper.openCourseFromActivity(pageActivity, courseId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * courseId only decides whether a listener is set. The click opens ShiftRecordFragment in a
     * new activity with a slide animation and does not pass the id.
     */
    @BindingAdapter(value = {"clickSwitchCourse"}, requireAll = false)
    public static void setSwitchCourseClickListener(View view, String courseId) {
        if (StringUtils.isEmpty(courseId))
            return;

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    XPageActivity pageActivity = App.getCurrentXPageActivity();
                    // instanceof is false for null, so this check also skips opening the page when
                    // no page activity is current.
                    if (pageActivity instanceof XPageActivity) {
                        PageOption.to(ShiftRecordFragment.class)
                                .setNewActivity(true)
                                .setAnim(CoreAnim.slide)
                                .open(pageActivity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Formats class_hour_str with the integer as its argument; for example, 12 is inserted as the
     * formatted value.
     */
    @BindingAdapter(value = {"class_hour"}, requireAll = false)
    public static void setClassHourText(TextView textView, int classHour) {
        textView.setText(textView.getContext().getString(R.string.class_hour_str, classHour));
    }

    @BindingAdapter(value = {"course_simple_list"}, requireAll = false)
    public static void setCourseSimpleList(LinearLayout linearLayout, ArrayList<Course> courses) {
        // Old rows are cleared before new ones are added, and null leaves the layout as it is.
        if (courses == null)
            return;

        linearLayout.removeAllViews();

        for (Course course : courses) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.item_course_simple, linearLayout, false);

            // Sets the course variable, not item, so item_course_simple has to declare a variable
            // named course.
            binding.setVariable(BR.course, course);
            binding.executePendingBindings();

            linearLayout.addView(binding.getRoot());
        }
    }

    /**
     * Shows only the first character of the tag, so "Math" shows "M". Null or empty input returns
     * before setText and keeps the previous text.
     */
    @BindingAdapter(value = {"course_tag"}, requireAll = false)
    public static void setCourseTag(TextView textView, String tag) {
        if (tag == null || tag.length() <= 0)
            return;

        textView.setText(String.valueOf(tag.charAt(0)));
    }

    /**
     * Adds one item_order_details row per order, bound at once and with no divider handling; null
     * leaves the layout empty.
     */
    @BindingAdapter(value = {"order_detail_items"}, requireAll = false)
    public static void setOrderDetailItems(LinearLayout linearLayout, ArrayList<OrderItem> items) {
        linearLayout.removeAllViews();
        if (items == null) {
            return;
        }
        for (OrderItem obj : items) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.item_order_details, linearLayout, false);
            binding.setVariable(BR.item, obj);
            binding.executePendingBindings();
            linearLayout.addView(binding.getRoot());
        }
    }

    /**
     * Adds one item_course_outline row per outline entry, with each binding executed before the
     * row is added; null leaves the layout empty.
     */
    @BindingAdapter(value = {"outline_list"}, requireAll = false)
    public static void setOutlineList(LinearLayout linearLayout, ArrayList<CourseOutline.Outline> outlines) {
        linearLayout.removeAllViews();
        if (outlines == null) {
            return;
        }
        for (CourseOutline.Outline outline : outlines) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.item_course_outline, linearLayout, false);
            binding.setVariable(BR.item, outline);
            binding.executePendingBindings();
            linearLayout.addView(binding.getRoot());
        }
    }

    /**
     * status indexes the order_status string array. A value outside 0 to length-1, such as -1,
     * leaves the current text as it is; with a four-entry array, 3 shows the last entry and 4 is
     * ignored.
     */
    @BindingAdapter(value = {"order_status"}, requireAll = false)
    public static void setOrderStatusText(TextView textView, int status) {
        String[] statusArr = ResUtils.getStringArray(R.array.order_status);
        if (status < 0 || status >= statusArr.length) {
            return;
        }
        textView.setText(statusArr[status]);
    }

    /**
     * Null returns before clearing, so the old rows stay. Otherwise the rows are rebuilt, and
     * their bindings are not executed here, so the values apply on the binding's next scheduled
     * pass.
     */
    @BindingAdapter(value = {"course_transfer_list"}, requireAll = false)
    public static void setCourseTransferList(LinearLayout linearLayout, ArrayList<CourseTransfer.Item> transferList) {
        if (transferList == null)
            return;

        linearLayout.removeAllViews();

        for (CourseTransfer.Item item : transferList) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.item_course_transfer_list, linearLayout, false);

            binding.setVariable(BR.item, item);

            linearLayout.addView(binding.getRoot());
        }
    }

    @BindingAdapter(value = {"share_visible"}, requireAll = false)
    public static void setShareVisible(View view, Boolean whetherShareVisible) {
        // Visibility comes only from UIHelper.animationEnabled (share hidden), as read when the binding runs.
        if (UIHelper.animationEnabled) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds one item_star view per unit of the count, so 3 adds three stars. Zero or a negative
     * number runs no iterations and leaves the layout empty.
     */
    @BindingAdapter(value = {"stars"}, requireAll = false)
    public static void setStars(LinearLayout linearLayout, int number) {
        linearLayout.removeAllViews();
        for (int i = 0; i < number; i++) {
            View view = View.inflate(linearLayout.getContext(), R.layout.item_star, null);
            linearLayout.addView(view);
        }
    }

    @BindingAdapter(value = {"teacher_name"}, requireAll = false)
    public static void setTeacherName(TextView textView, String name) {
        // Prefixes the name with a fixed label and a space, and the name is concatenated as given.
        textView.setText("授课老师 " + name);
    }

    /**
     * Null returns before clearing. Otherwise the method adds one item_image_detail view per URL,
     * in list order, and Glide loads each image asynchronously into its view.
     */
    @BindingAdapter(value = {"course_details"}, requireAll = false)
    public static void setCourseDetailImages(LinearLayout linearLayout, ArrayList<String> imgUrls) {
        if (imgUrls == null)
            return;

        linearLayout.removeAllViews();

        for (String url : imgUrls) {
            View view = View.inflate(linearLayout.getContext(), R.layout.item_image_detail, null);
            ImageView imageView = view.findViewById(R.id.imageView);

            // Glide is started with the layout's context, so each request follows that context's
            // lifecycle.
            Glide.with(linearLayout.getContext()).load(url).into(imageView);

            linearLayout.addView(view);
        }
    }

    /**
     * Joins the strings with newlines and drops the final one, so ["a","b"] becomes "a\nb". Null
     * or empty input sets an empty text, which clears the view.
     */
    @BindingAdapter(value = {"outline_content"}, requireAll = false)
    public static void setOutlineContent(TextView textView, ArrayList<String> text) {
        StringBuilder stringBuilder = new StringBuilder();
        if (text != null && text.size() > 0) {
            for (String s : text) {
                stringBuilder.append(s + "\n");
            }
            // lastIndexOf finds the newline appended after the last element, so only that trailing
            // separator is removed.
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("\n"));
        }
        textView.setText(stringBuilder.toString());
    }

    /**
     * Clears the layout first, then binds one item_subject_score row per score; null or empty
     * leaves the layout empty.
     */
    @BindingAdapter(value = {"subject_score"}, requireAll = false)
    public static void setSubjectScores(LinearLayout linearLayout, ArrayList<SubjectScore> subjectScores) {
        linearLayout.removeAllViews();
        if (subjectScores == null || subjectScores.size() <= 0)
            return;

        for (SubjectScore subjectScore : subjectScores) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()), R.layout.item_subject_score, linearLayout, false);
            binding.setVariable(BR.item, subjectScore);

            linearLayout.addView(binding.getRoot());
        }
    }
}
