// Stand-in for the China UMS pay SDK (com.chinaums.pppay), which no registry serves: only the members this app calls.
package com.chinaums.pppay.unify;

/**
 * A payment request: the channel that pays and the order data the server signed for it.
 */
public class UnifyPayRequest {

    public String payChannel;
    public String payData;
}
