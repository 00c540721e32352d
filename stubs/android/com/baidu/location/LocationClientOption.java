// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves and which ships native libraries: only the members this app calls.
package com.baidu.location;

public class LocationClientOption {

    boolean openGps;
    String coorType;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /**
     * Below 1000 ms the client reports once per start; from 1000 ms on, every scanSpan ms until it
     * is stopped.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
