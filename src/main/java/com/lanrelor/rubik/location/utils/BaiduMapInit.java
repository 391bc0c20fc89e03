/*
 * Fixed values that place the hospital on the map.
 */
package com.lanrelor.rubik.location.utils;

/**
 * 医院在百度地图上的位置：名称、所在城市（公交线路按城市查询）和 bd09ll 坐标
 */
public final class BaiduMapInit {

    public static final String name = "浙江省人民医院";
    /**
     * hospitalName and HIGHLIGHT_NAME alias name, so changing name changes all three.
     */
    public static final String hospitalName = name;
    public static final String HIGHLIGHT_NAME = name;
    public static final String address = "杭州";
    public static final double latitude = 30.2876;
    public static final double longitude = 120.1605;
}
