/*
 * Declares a page-annotated fragment whose layout id is 0 and whose initViews is empty.
 */
package cn.solravia.lib_common.base;

import com.xuexiang.xpage.annotation.Page;

@Page
public class TestFragment extends BaseXPageFragment {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {

    }
}
