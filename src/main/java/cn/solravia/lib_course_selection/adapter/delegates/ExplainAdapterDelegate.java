/*
 * Supplies the list row for Explain items: matchesItem claims every Explain instance and
 * getLayoutId names item_explain, while binding and events come entirely from the
 * BaseAdapterDelegate behaviour this class inherits.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.Explain;

public class ExplainAdapterDelegate extends BaseAdapterDelegate {

    public ExplainAdapterDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_explain;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof Explain;
    }

}
