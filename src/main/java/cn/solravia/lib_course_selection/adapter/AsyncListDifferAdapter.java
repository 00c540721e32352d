/*
 * RecyclerView adapter for DiffItem lists that computes list changes on a background thread and
 * renders each item through one of many view delegates. Item identity comes from getItemId and
 * content equality from getItemHash. A new list therefore rebinds only rows whose id matches but
 * whose hash differs. Every delegate receives the same ItemEvent instance.
 */
package cn.solravia.lib_course_selection.adapter;

import androidx.recyclerview.widget.DiffUtil;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.adapter.delegates.AdjustClassAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.BannerDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.ButtonLinearDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.ClassScheduleItemDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.ClassroomHeaderDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.CourseAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.CoursePageHeaderDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.CourseTransferAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.EmptyTextViewDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.EvaluationItemDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.ExamItemDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.ExplainAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.ImageItemDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.LessonAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.MarginItemDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.MoreItemDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.One2OneCourseDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.OrderItemDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.OutlineItemDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.TabItemDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.TeacherItemDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.TeacherPageHeaderDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.TitleItemDelegate;
import cn.solravia.lib_course_selection.adapter.delegates.TwoButtonDelegate;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.Objects;

public class AsyncListDifferAdapter extends AsyncListDifferDelegationAdapter<DiffItem> {
    /**
     * Shared stateless callback: items are the same when their ids are equal and unchanged when
     * their hashes are equal.
     */
    private final static DiffUtil.ItemCallback<DiffItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<DiffItem>() {
        @Override
        public boolean areContentsTheSame(DiffItem oldItem, DiffItem newItem) {
            // Only the hash is compared. If old and new items both hash to 42, they count as
            // unchanged and the row is not rebound, even if other fields differ.
            return oldItem.getItemHash() == newItem.getItemHash();
        }

        @Override
        public boolean areItemsTheSame(DiffItem oldItem, DiffItem newItem) {
            // Objects.equals allows null ids: two null ids count as the same item, but one null
            // and one non-null do not.
            return Objects.equals(oldItem.getItemId(), newItem.getItemId());
        }
    };

    public AsyncListDifferAdapter(ItemEvent itemEvent) {
        // Hands the diff callback to the async differ; lists are then supplied through the
        // inherited setItems.
        super(DIFF_CALLBACK);
        // The manager gives view types in registration order. For each item it picks the first
        // delegate whose isForViewType accepts it. Reordering these calls can change which
        // delegate wins when several match. An item no delegate accepts raises an error, since no
        // fallback delegate is set.
        delegatesManager.addDelegate(new CourseAdapterDelegate(itemEvent))
                .addDelegate(new CourseTransferAdapterDelegate(itemEvent))
                .addDelegate(new ExplainAdapterDelegate(itemEvent))
                .addDelegate(new AdjustClassAdapterDelegate(itemEvent))
                .addDelegate(new LessonAdapterDelegate(itemEvent))
                .addDelegate(new CoursePageHeaderDelegate(itemEvent))
                .addDelegate(new TeacherItemDelegate(itemEvent))
                .addDelegate(new TitleItemDelegate(itemEvent))
                .addDelegate(new OutlineItemDelegate(itemEvent))
                .addDelegate(new MoreItemDelegate(itemEvent))
                .addDelegate(new ImageItemDelegate(itemEvent))
                .addDelegate(new ClassroomHeaderDelegate(itemEvent))
                .addDelegate(new EmptyTextViewDelegate(itemEvent))
                .addDelegate(new ClassScheduleItemDelegate(itemEvent))
                .addDelegate(new TabItemDelegate(itemEvent))
                .addDelegate(new BannerDelegate(itemEvent))
                .addDelegate(new ButtonLinearDelegate(itemEvent))
                .addDelegate(new TwoButtonDelegate(itemEvent))
                .addDelegate(new MarginItemDelegate(itemEvent))
                .addDelegate(new TeacherPageHeaderDelegate(itemEvent))
                .addDelegate(new One2OneCourseDelegate(itemEvent))
                .addDelegate(new ExamItemDelegate(itemEvent))
                .addDelegate(new EvaluationItemDelegate(itemEvent))
                .addDelegate(new OrderItemDelegate(itemEvent))
        ;
    }
}
