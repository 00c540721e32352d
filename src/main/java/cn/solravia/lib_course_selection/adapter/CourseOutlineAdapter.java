/*
 * Shows a list of course outline entries in a RecyclerView. Each row inflates item_course_outline
 * through data binding, and the entry at that position goes into the layout's item variable. The
 * list arrives through setOutlines, and until then the adapter reports zero rows.
 */
package cn.solravia.lib_course_selection.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.CourseOutline;

import java.util.ArrayList;

public class CourseOutlineAdapter extends RecyclerView.Adapter<CourseOutlineAdapter.OutlineViewHolder> {

    /**
     * Held by reference. setOutlines stores the caller's list itself and does not call any notify
     * method, so the caller must refresh the RecyclerView.
     */
    private ArrayList<CourseOutline.Outline> outlines;

    public CourseOutlineAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull OutlineViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, outlines.get(position));
    }

    @NonNull
    @Override
    public OutlineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_course_outline,
                parent,
                false);
        return new OutlineViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to read outlines before
        // a list has been set.
        if (outlines == null)
            return 0;
        else
            return outlines.size();
    }

    public void setOutlines(ArrayList<CourseOutline.Outline> outlines) {
        this.outlines = outlines;
    }

    public static class OutlineViewHolder extends RecyclerView.ViewHolder {

        /**
         * Typed as the generic ViewDataBinding, so rows are filled by setVariable with BR ids
         * instead of through a generated binding class.
         */
        private ViewDataBinding binding;

        public OutlineViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

}
