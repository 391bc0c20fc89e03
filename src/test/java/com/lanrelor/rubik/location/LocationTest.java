package com.lanrelor.rubik.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;

import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.model.HospitalLocationModel;
import com.lanrelor.rubik.location.utils.BaiduMapInit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandIn;

/** Hospital intro, routes on the map, nearby places and floors against the api and Baidu stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Rule
    public StandIn api = new StandIn();

    /** the screen the activity started last, of the class */
    static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** the name on the map's popup */
    static String popup(BaiduMap map) {
        return ((TextView) map.infoWindow.bitmap.view.findViewById(R.id.textcache)).getText().toString();
    }

    @Test
    public void webIntroLoadsTheHospitalPageAndOpensNearbyFloorsAndTheRoute() {
        HospitalWebDetailActivity intro = api.open(HospitalWebDetailActivity.class, null);
        WebView web = intro.findViewById(R.id.webview);
        assertEquals(AppConfig.hospitalDetailUrl, shadowOf(web).getLastLoadedUrl());
        assertTrue(intro.findViewById(R.id.hospital_detail_loading).isShown() && !web.isShown());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertTrue(web.isShown() && !intro.findViewById(R.id.hospital_detail_loading).isShown());
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppConfig.hospitalDetailUrl));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://localhost:8680/map"));
        Intent browser = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost:8680/map", browser.getDataString());

        click(intro, R.id.hospital_detail_navigation_perihery);
        HospitalLocationModel hospital = started(intro, HospitalperiheryActivity.class).getParcelableExtra("model");
        assertEquals(BaiduMapInit.name, hospital.name);
        assertEquals(BaiduMapInit.latitude, hospital.latitude, 0);
        click(intro, R.id.hospital_detail_floor_navigation);
        started(intro, FloorListWithoutImagesActivity.class);
        click(intro, R.id.hospital_detail_navigation);
        HospitalLocationActivity route = api.next(intro, HospitalLocationActivity.class);
        assertEquals(BaiduMapInit.address, route.city);
        assertEquals(BaiduMapInit.name, popup(route.baiduMap));
    }

    @Test
    public void apiIntroShowsTheHospitalsDetailThenOpensNearbyAndTheRoute() {
        HospitalDetailActivity intro = api.open(HospitalDetailActivity.class, null);
        click(intro, R.id.hospital_detail_navigation);
        assertNull(shadowOf(intro).getNextStartedActivity());
        runUntil(() -> intro.modelReady);
        assertEquals("浙江省人民医院", text(intro, R.id.hospital_detail_name));
        assertEquals("0571-85893985", text(intro, R.id.hospital_detail_phone));
        assertTrue(text(intro, R.id.hospital_detail_descrip).startsWith("浙江省人民医院创建于1984年"));
        click(intro, R.id.hospital_detail_navigation_perihery);
        assertEquals(BaiduMapInit.name, ((HospitalLocationModel) started(intro, HospitalperiheryActivity.class)
                .getParcelableExtra("model")).name);
        click(intro, R.id.hospital_detail_navigation);
        assertEquals(BaiduMapInit.address, ((HospitalLocationModel) started(intro, HospitalLocationActivity.class)
                .getParcelableExtra("model")).address);
    }
}
