/*
 * Exercises the hospital intro, routing, nearby-place and floor screens under Robolectric with
 * Baidu map and location classes the tests can inspect and steer. LocationClient.position sets
 * where the device is, and each BaiduMap exposes its markers, centre, info window and marker
 * listener. Helpers build the "model" extra for a place, pop and check started Intents, read the
 * popup's name, and wait for a route search or floor list to finish. Route tests wait for the
 * device position before searching, and later clicks depend on the step chosen by earlier ones.
 * Some tests recreate a screen from its Intent and check that it reloads.
 */
package com.lanrelor.rubik.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.StandIn.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine.TransitStep;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteLine.WalkingStep;
import com.lanrelor.guihanggy.R;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.location.model.HospitalLocationModel;
import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;
import com.lanrelor.rubik.location.model.ListItemMapLineWalkModel;
import com.lanrelor.rubik.location.utils.BaiduMapInit;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandIn;
import uk.co.senab.photoview.PhotoViewAttacher;
import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;

/** Hospital intro, routes on the map, nearby places and floors against the api and Baidu stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    /** where the device is: 3 km south-west of the hospital */
    static final LatLng HERE = new LatLng(30.2590, 120.1490);

    @Rule
    public StandIn api = new StandIn();

    @Before
    public void deviceIsHere() {
        // The position is static, and some tests move it or set it to null, so every test starts
        // again at HERE.
        LocationClient.position = HERE;
    }

    /** the screen the activity started last, of the class */
    static Intent started(Activity from, Class<?> cls) {
        // Pops the next started Intent, so two calls in a row check two different starts; a start
        // of another class fails the assert.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** the name on the map's popup */
    static String popup(BaiduMap map) {
        // Reads the text inside the view the info window was drawn from; this throws if no info
        // window is open.
        return ((TextView) map.infoWindow.bitmap.view.findViewById(R.id.textcache)).getText().toString();
    }

    /** the extra of a route or nearby screen: a place of a kind (0 the hospital, 1-4 nearby kinds) */
    static Intent model(int kind, String name, double latitude, double longitude) {
        HospitalLocationModel model = new HospitalLocationModel();
        // The kind is stored in id; a nearby hotel later reaches the route screen with id 2.
        model.id = kind;
        model.name = name;
        model.latitude = latitude;
        model.longitude = longitude;
        // Every model gets the hospital's address, whatever its name and position.
        model.address = BaiduMapInit.address;
        return new Intent().putExtra("model", model);
    }

    static Intent hospital() {
        // The hospital itself: kind 0 with the name and coordinates BaiduMapInit holds.
        return model(0, BaiduMapInit.name, BaiduMapInit.latitude, BaiduMapInit.longitude);
    }

    /** the route of the button, once found */
    static void search(HospitalLocationActivity route, int button) {
        click(route, button);
        // Waits until isLoading is false, so the asserts after it see the finished search.
        runUntil(() -> !route.isLoading);
    }

    /** the rows of the floor screen's list, once loaded */
    static ListView floorList(FloorListActivity floors) {
        // Waits for the list to exist and hold rows, so it cannot serve a search that finds
        // nothing; that case polls getCount() == 0 directly.
        runUntil(() -> floors.findViewById(android.R.id.list) != null
                && ((ListView) floors.findViewById(android.R.id.list)).getCount() > 0);
        return floors.findViewById(android.R.id.list);
    }

    /** a floor row's text: a building or floor header, or a department */
    static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        // View type 0 is a header with its text in sticky_header; any other type is a department
        // with its text in key.
        return ((TextView) row.findViewById(list.getAdapter().getItemViewType(position) == 0
                ? R.id.sticky_header : R.id.key)).getText().toString();
    }

    @Test
    public void webIntroLoadsTheHospitalPageAndOpensNearbyFloorsAndTheRoute() {
        HospitalWebDetailActivity intro = api.open(HospitalWebDetailActivity.class, null);
        WebView web = intro.findViewById(R.id.webview);
        // The page URL loads at once, with the loading view showing and the WebView hidden until
        // progress is reported.
        assertEquals(AppConfig.hospitalDetailUrl, shadowOf(web).getLastLoadedUrl());
        assertTrue(intro.findViewById(R.id.hospital_detail_loading).isShown() && !web.isShown());
        // Progress 100 swaps which of the two is visible.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertTrue(web.isShown() && !intro.findViewById(R.id.hospital_detail_loading).isShown());
        // The hospital page stays in the WebView (false), while the other URL is taken over (true)
        // and sent out as an ACTION_VIEW Intent.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, AppConfig.hospitalDetailUrl));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://localhost:8680/map"));
        Intent browser = shadowOf(intro).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://localhost:8680/map", browser.getDataString());

        // The nearby button passes the hospital as its model; the floor button opens the guide
        // without images; the route screen comes through api.next.
        click(intro, R.id.hospital_detail_navigation_perihery);
        HospitalLocationModel hospital = started(intro, HospitalperiheryActivity.class).getParcelableExtra("model");
        assertEquals(BaiduMapInit.name, hospital.name);
        assertEquals(BaiduMapInit.latitude, hospital.latitude, 0);
        click(intro, R.id.hospital_detail_floor_navigation);
        started(intro, FloorListWithoutImagesActivity.class);
        click(intro, R.id.hospital_detail_navigation);
        HospitalLocationActivity route = api.next(intro, HospitalLocationActivity.class);
        // The route screen takes the model's address as its city.
        assertEquals(BaiduMapInit.address, route.city);
        assertEquals(BaiduMapInit.name, popup(route.baiduMap));
    }

    @Test
    public void apiIntroShowsTheHospitalsDetailThenOpensNearbyAndTheRoute() {
        HospitalDetailActivity intro = api.open(HospitalDetailActivity.class, null);
        // The details come from the api, so the screen is read only after modelReady.
        runUntil(() -> intro.modelReady);
        assertEquals("浙江省人民医院", text(intro, R.id.hospital_detail_name));
        assertEquals("0571-85893985", text(intro, R.id.hospital_detail_phone));
        assertTrue(text(intro, R.id.hospital_detail_descrip).startsWith("浙江省人民医院创建于1984年"));
        click(intro, R.id.hospital_detail_navigation_perihery);
        // Both buttons pass the same hospital model: its name is checked on the nearby start, its
        // address on the route start.
        assertEquals(BaiduMapInit.name, ((HospitalLocationModel) started(intro, HospitalperiheryActivity.class)
                .getParcelableExtra("model")).name);
        click(intro, R.id.hospital_detail_navigation);
        assertEquals(BaiduMapInit.address, ((HospitalLocationModel) started(intro, HospitalLocationActivity.class)
                .getParcelableExtra("model")).address);
    }

    @Test
    public void routeShowsTargetAndOwnPositionThenWalksStepByStep() {
        HospitalLocationActivity route = api.open(HospitalLocationActivity.class, hospital());
        BaiduMap map = route.baiduMap;
        // Before any search, the target is marker 0 with its popup open, and the list button is
        // hidden.
        assertEquals(BaiduMapInit.name, map.markers.get(0).getTitle());
        assertEquals(BaiduMapInit.name, popup(map));
        assertFalse(route.findViewById(R.id.header_right_small).isShown());
        // The search needs the device position, so the test waits for the first location data;
        // userLatitude then equals HERE.
        runUntil(() -> route.myLocationData != null);
        assertEquals(HERE.latitude, route.userLatitude, 0);

        search(route, R.id.hospital_navigation_walk);
        ListView list = route.findViewById(android.R.id.list);
        List<WalkingStep> steps = ((WalkingRouteLine) route.getCurrentRoute()).getAllStep();
        // List rows and markers both number two more than the steps; row i and marker i stand for
        // step i - 1, which the clicks below rely on.
        assertEquals(steps.size() + 2, list.getAdapter().getCount());
        assertEquals(steps.size() + 2, map.markers.size());
        assertTrue(route.findViewById(R.id.lay_step).isShown() && route.findViewById(R.id.header_right_small).isShown());
        // next shows step 0 and then step 1; pre goes back to step 0 and marks list row 1 as
        // selected.
        click(route, R.id.nex_step);
        assertEquals(steps.get(0).getInstructions(), popup(map));
        click(route, R.id.nex_step);
        assertEquals(steps.get(1).getInstructions(), popup(map));
        click(route, R.id.pre_step);
        assertEquals(steps.get(0).getInstructions(), popup(map));
        assertTrue(((ListItemMapLineWalkModel) list.getAdapter().getItem(1)).selected);

        // The header button opens the sliding list; tapping row 3 shows step 2 and closes the
        // list.
        click(route, R.id.header_right_small);
        assertTrue(route.slidingLayer.isOpened());
        list.performItemClick(null, 3, 3);
        assertEquals(steps.get(2).getInstructions(), popup(map));
        assertFalse(route.slidingLayer.isOpened());
        // pre from step 2 shows step 1 and centres the map on that step's entrance.
        click(route, R.id.pre_step);
        assertEquals(steps.get(1).getInstructions(), popup(map));
        assertEquals(steps.get(1).getEntrace().getLocation(), map.center);
    }

    @Test
    public void busRouteTapsItsStopsAndLocateMeCentresOnTheDevice() {
        HospitalLocationActivity route = api.open(HospitalLocationActivity.class, hospital());
        BaiduMap map = route.baiduMap;
        runUntil(() -> route.myLocationData != null);
        search(route, R.id.hospital_navigation_bus);
        List<TransitStep> steps = ((TransitRouteLine) route.getCurrentRoute()).getAllStep();
        // Marker 2 is handled (true) and shows step 1, the same offset of one as in the walking
        // list.
        assertTrue(map.markerClickListener.onMarkerClick(map.markers.get(2)));
        assertEquals(steps.get(1).getInstructions(), popup(map));
        // Adapter row 2 is the same step 1, shown by its vehicle title.
        View bus = ((ListView) route.findViewById(android.R.id.list)).getAdapter().getView(2, null, null);
        assertEquals(steps.get(1).getVehicleInfo().getTitle(), ((TextView) bus.findViewById(R.id.bus_tv)).getText());
        // The bus button is disabled while the bus route is showing.
        assertFalse(route.findViewById(R.id.hospital_navigation_bus).isEnabled());

        // location_lock does not move the map at once: the centre stays on step 1's entrance until
        // five seconds of main-looper work have run, and then it is HERE.
        click(route, R.id.location_lock);
        assertEquals(steps.get(1).getEntrace().getLocation(), map.center);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(HERE.latitude, map.center.latitude, 0);
        assertEquals(HERE.longitude, map.center.longitude, 0);
    }

    @Test
    public void routeErrorsShowTheirToasts() {
        // With no device position, the walk search finds nothing and shows a toast and the empty
        // view.
        LocationClient.position = null;
        HospitalLocationActivity route = api.open(HospitalLocationActivity.class, hospital());
        search(route, R.id.hospital_navigation_walk);
        assertToast("抱歉，未找到结果");
        assertEquals(View.VISIBLE, route.findViewById(android.R.id.empty).getVisibility());

        // 0.001 degrees of latitude is about 111 m north of the hospital; the five-second idle
        // runs before the bus search so the new position is in place.
        LocationClient.position = new LatLng(BaiduMapInit.latitude + 0.001, BaiduMapInit.longitude);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        search(route, R.id.hospital_navigation_bus);
        assertToast("起终点距离太近");

        // From another city, driving still finds a route, but the bus search reports that start
        // and end are in different cities.
        LocationClient.position = new LatLng(31.2304, 121.4737);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        search(route, R.id.hospital_navigation_driver);
        assertTrue(route.findViewById(R.id.lay_step).isShown());
        search(route, R.id.hospital_navigation_bus);
        assertToast("起终点不在同一城市");
    }

    @Test
    public void nearbyPlacesShowAsListAndMarkersAndOpenTheirRoute() {
        HospitalperiheryActivity nearby = api.open(HospitalperiheryActivity.class, hospital());
        BaiduMap map = nearby.baiduMap;
        assertEquals(BaiduMapInit.name, popup(map));
        // A second kind clicked while the first still loads only gets a toast, so the list that
        // arrives holds the hotels.
        click(nearby, R.id.hospital_perihery_hotel);
        click(nearby, R.id.hospital_perihery_bank);
        assertToast("正在加载，请稍候…");
        // header_right_small shows once the places are in.
        runUntil(() -> nearby.findViewById(R.id.header_right_small).isShown());
        ListView list = ((HospitalperiheryFragment) nearby.getSupportFragmentManager()
                .findFragmentById(R.id.list_container)).getListView();
        // Three places plus the hospital make four markers, and list position 1 maps to marker 2.
        assertEquals(3, list.getCount());
        ListItemHospitalPeriheryModel hotel = (ListItemHospitalPeriheryModel) list.getItemAtPosition(1);
        assertEquals("朝晖宾馆", hotel.name);
        // Distance is shown in metres, inside the 距离…米 text.
        assertEquals("距离" + hotel.distance + "米", 
                ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.value)).getText());
        assertEquals(4, map.markers.size());
        assertEquals(hotel.name, map.markers.get(2).getTitle());

        click(nearby, R.id.header_right_small);
        // Tapping a row closes the sliding list, centres the map on the place and opens its popup.
        list.performItemClick(null, 1, 1);
        assertFalse(nearby.slidingLayer.isOpened());
        assertEquals(hotel.latitude, map.center.latitude, 0);
        assertEquals(hotel.longitude, map.center.longitude, 0);
        assertEquals(hotel.name, popup(map));
        // Tapping the popup sends the place to the route screen as a model of kind 2.
        map.infoWindow.listener.onInfoWindowClick();
        HospitalLocationModel target = started(nearby, HospitalLocationActivity.class).getParcelableExtra("model");
        assertEquals(2, target.id);
        assertEquals(hotel.name, target.name);
        assertEquals(hotel.latitude, target.latitude, 0);

        // The hospital's own marker also opens a popup, but tapping that popup only closes it and
        // starts nothing.
        assertTrue(map.markerClickListener.onMarkerClick(map.markers.get(0)));
        assertEquals(BaiduMapInit.name, popup(map));
        map.infoWindow.listener.onInfoWindowClick();
        assertNull(map.infoWindow);
        assertNull(shadowOf(nearby).getNextStartedActivity());
    }

    @Test
    public void nearbyPlacesOfAKindCanBeNone() {
        // A place with no stations near it: the station search returns no rows.
        HospitalperiheryActivity nearby = api.open(HospitalperiheryActivity.class, model(0, "上海", 31.2304, 121.4737));
        click(nearby, R.id.hospital_perihery_station);
        runUntil(() -> nearby.findViewById(R.id.header_right_small).isShown());
        ListView list = ((HospitalperiheryFragment) nearby.getSupportFragmentManager()
                .findFragmentById(R.id.list_container)).getListView();
        assertEquals(0, list.getCount());
        assertEquals("暂无数据", ((TextView) list.getEmptyView()).getText());
        // Only the centre place's marker remains.
        assertEquals(1, nearby.baiduMap.markers.size());
    }

    @Test
    public void nearbyListKeepsItsKindAndPlaceWhenRecreated() {
        // Built here with setup() rather than api.open; banks are loaded before recreation, and
        // the rebuilt fragment must load banks again for the same place.
        ActivityController<HospitalperiheryActivity> controller =
                Robolectric.buildActivity(HospitalperiheryActivity.class, hospital()).setup();
        click(controller.get(), R.id.hospital_perihery_bank);
        runUntil(() -> controller.get().findViewById(R.id.header_right_small).isShown());
        HospitalperiheryActivity again = controller.recreate().get();
        ListView list = ((HospitalperiheryFragment) again.getSupportFragmentManager()
                .findFragmentById(R.id.list_container)).getListView();
        runUntil(() -> list.getCount() > 0);
        assertEquals("中国银行朝晖支行", ((ListItemHospitalPeriheryModel) list.getItemAtPosition(0)).name);
        // Runs the recreated activity through pause, stop and destroy before the test returns.
        controller.pause().stop().destroy();
    }

    @Test
    public void floorGuideOpensABuildingsFloorsAndDepartments() {
        FloorListWithoutImagesActivity guide = api.open(FloorListWithoutImagesActivity.class, null);
        click(guide, R.id.header_right_small);
        // The header button opens FloorListActivity with type 1, the department-search mode whose
        // title the next test checks.
        assertEquals(1, started(guide, FloorListActivity.class).getIntExtra("type", 0));
        // view_2 opens 住院部, whose name becomes the floor screen's header.
        click(guide, R.id.view_2);
        FloorListActivity floors = api.next(guide, FloorListActivity.class);
        assertEquals("住院部", text(floors, R.id.header_title));
        ListView list = floorList(floors);
        // Nine rows mix floor headers (type 0) and departments (type 1): 1F heads row 0, a
        // department follows at row 1, and 5F heads row 3.
        assertEquals(9, list.getCount());
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals("1F", row(list, 0));
        assertEquals("住院处", row(list, 1));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        assertEquals("5F", row(list, 3));
    }

    @Test
    public void departmentSearchFindsByNameAgainInPlace() {
        FloorListActivity search = api.open(FloorListActivity.class, new Intent().putExtra("type", 1));
        assertEquals("科室查询", text(search, R.id.header_title));
        // Search stays disabled until a keyword is typed.
        assertFalse(search.findViewById(R.id.search_button).isEnabled());
        type(search, R.id.search_edit, "心血管");
        click(search, R.id.search_button);
        ListView list = floorList(search);
        // Results are grouped by building: a building header, then rows of floor and name joined
        // by three spaces.
        assertEquals("新大楼", row(list, 0));
        assertEquals("2F   心血管内科", row(list, 1));
        assertEquals("住院部", row(list, 2));
        assertEquals("5F   心血管内科病区", row(list, 3));

        type(search, R.id.search_edit, "骨科");
        click(search, R.id.search_button);
        // The same list is reused and already holds rows, so floorList would not wait; the test
        // waits for the new row instead.
        runUntil(() -> "3F   骨科".equals(row(list, 1)));
        assertEquals(4, list.getCount());
        type(search, R.id.search_edit, "牙科");
        click(search, R.id.search_button);
        // No match empties the list, and floorList would keep waiting for rows, so the count is
        // polled directly.
        runUntil(() -> list.getCount() == 0);
        assertEquals("暂无数据", ((TextView) list.getEmptyView()).getText());
    }

    @Test
    public void floorPlanTapOnABuildingOpensItsFloors() {
        HospitalViewActivity plan = api.open(HospitalViewActivity.class, null);
        ImageView image = plan.findViewById(R.id.hospital_view_image);
        OnPhotoTapListener tap = ((PhotoViewAttacher) shadowOf(image).getOnTouchListener()).getOnPhotoTapListener();
        // Taps are fractions of the image's width and height; near the top centre is no building,
        // so nothing starts.
        tap.onPhotoTap(image, 0.5f, 0.05f);
        assertNull(shadowOf(plan).getNextStartedActivity());
        // Right of centre at mid height is building id 2, sent with its name under the extra key
        // keywrod.
        tap.onPhotoTap(image, 0.75f, 0.5f);
        Intent floors = started(plan, FloorListActivity.class);
        assertEquals(2, floors.getIntExtra("id", 0));
        assertEquals("住院部", floors.getStringExtra("keywrod"));
        // Upper left opens the other building.
        tap.onPhotoTap(image, 0.25f, 0.25f);
        assertEquals("新大楼", started(plan, FloorListActivity.class).getStringExtra("keywrod"));
    }
}
