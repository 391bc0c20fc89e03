/*
 * Stand-in of the Baidu location SDK (com.baidu.location): receives the position fixes.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
