/*
 * Stand-in of the Baidu location SDK (com.baidu.location): how a LocationClient locates.
 */
package com.baidu.location;

public class LocationClientOption {

    boolean openGps;
    String addrType;
    String coorType;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** milliseconds between two fixes; below 1000 one fix only */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
