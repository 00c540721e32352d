/*
 * Response envelope for each request: status, payload, message and paging counts.
 */
package cn.solravia.lib_common.base;

public class BaseRespond<D> {

	public int status;
	public D data;
	public String message;
	//当前页码
	public int currentPage;
	//总数据条数
	public int total;
	//每页数据条数
	public int size;

}
