/*
 * Describes one wharf entry for a recently used terminal list, pairing a wharf id and name with a
 * separate id, name, maximum weight, region id and region short name. Because it extends the base
 * bean, toString also prints the inherited code, message and msg fields. The numeric fields are
 * primitives, so any that are never set read back as 0 rather than null.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class SelectTerminalRecentlyUsedBean extends BaseBean {
    
    private String wharfName;
    private long wharfId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(double maxWeight) {
        this.maxWeight = maxWeight;
    }

    public long getRegionId() {
        return regionId;
    }

    public void setRegionId(long regionId) {
        this.regionId = regionId;
    }

    public String getRegionShortName() {
        return regionShortName;
    }

    public void setRegionShortName(String regionShortName) {
        this.regionShortName = regionShortName;
    }

    public long getWharfId() {
        return wharfId;
    }

    public void setWharfId(long wharfId) {
        this.wharfId = wharfId;
    }

    /**
     * Sets only the wharf name; wharfId, id, maxWeight and regionId all stay 0.
     */
    public SelectTerminalRecentlyUsedBean(String wharfName) {
        this.wharfName = wharfName;
    }

    public String getWharfName() {
        return wharfName;
    }

    public void setWharfName(String wharfName) {
        this.wharfName = wharfName;
    }

    /**
     * Separate from wharfId; nothing in this class links the two ids or the two names.
     */
    private long id;
    
    private String name;
    
    private double maxWeight;
    
    private long regionId;
    
    private String regionShortName;

    public SelectTerminalRecentlyUsedBean() {
    }

    /**
     * Sets both wharf fields; the region and weight fields remain at their defaults.
     */
    public SelectTerminalRecentlyUsedBean(long wharfId, String wharfName) {
        this.wharfName = wharfName;
        this.wharfId = wharfId;
    }

    @Override
    public String toString() {
        return "SelectTerminalRecentlyUsedBean{" +
                "wharfName='" + wharfName + '\'' +
                ", wharfId=" + wharfId +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", maxWeight=" + maxWeight +
                ", regionId=" + regionId +
                ", regionShortName='" + regionShortName + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
