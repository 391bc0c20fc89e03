/*
 * Bundles a coordinate pair and an address as one value. Note that the constructor takes longitude
 * before latitude.
 */
package com.lanrelor.rubik.location.event;

public class LocationEvent {
    public double longitude;
    public double latitude;
    public String address;

    public LocationEvent(double longitude, double latitude, String address){
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }


}
