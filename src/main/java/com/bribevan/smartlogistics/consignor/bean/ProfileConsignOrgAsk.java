/*
 * Request holding a single consignOrgId as a long, which reads 0 until set; toString prints it
 * under that name.
 */
package com.bribevan.smartlogistics.consignor.bean;

//修改货主
public class ProfileConsignOrgAsk {

    /**
     * consignOrgId : 1
     */
    private long consignOrgId;

    public long getConsignOrgId() {
        return consignOrgId;
    }

    public void setConsignOrgId(long consignOrgId) {
        this.consignOrgId = consignOrgId;
    }

    @Override
    public String toString() {
        return "ProfileConsignOrgAsk{" +
                "consignOrgId=" + consignOrgId +
                '}';
    }
}
