package cn.solravia.lib_common.network;

import okhttp3.Request;

/**
 * @description request参数定制
 */

public interface IRequestParam {

    /**
     * 设置参数
     * @param requestOld
     * @return
     */
    Request addParams(Request requestOld);
}
