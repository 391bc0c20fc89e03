/*
 * Shows a target place on a Baidu map, tracks the user's position and heading, and plans bus,
 * driving or walking routes from the user to that place. onCreate reads the target from
 * locationModel, builds the map and marker, and starts location updates. onResume and onPause
 * start and stop the location client, the map and the orientation sensor in pairs. A route button
 * calls searchRoute, which sets isLoading and resets searchMode, selectedIndex and stepIndex. The
 * overlays and step helpers then read those same fields through getCurrentRoute, selectStep and
 * showStepLocation, and every step they show ends in showLocationPopup.
 */
package com.lanrelor.rubik.location;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.location.adapter.ListItemMapLineBusAdapter;
import com.lanrelor.rubik.location.adapter.ListItemMapLineDriveAdapter;
import com.lanrelor.rubik.location.adapter.ListItemMapLineWalkAdapter;
import com.lanrelor.rubik.location.model.HospitalLocationModel;
import com.lanrelor.rubik.location.model.ListItemMapLineBusModel;
import com.lanrelor.rubik.location.model.ListItemMapLineDriveModel;
import com.lanrelor.rubik.location.model.ListItemMapLineWalkModel;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

public class HospitalLocationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created on the first route search and reused after that; onDestroy destroys it only if one
     * was made.
     */
    RoutePlanSearch routeSearch = null;
    /**
     * No method here assigns these lists. getCurrentRoute, selectStep and the overlays index them
     * with selectedIndex, so the list for the current searchMode must be non-null and longer than
     * selectedIndex.
     */
    List busRoutes = null;
    List driveRoutes = null;
    List walkRoutes = null;

    /**
     * Route mode: 0 selects busRoutes and busAdapter, 1 selects the driving ones, and any other
     * value selects the walking ones. searchRoute resets it to 0.
     */
    int searchMode = 0;
    int selectedIndex = 0;
    /**
     * Index of the shown step, or -1 when there is none. updateStepButtons treats -1 like 0
     * because it tests stepIndex <= 0.
     */
    int stepIndex = -1;

    OverlayManager routeOverlay = null;

    String city;
    /**
     * Target coordinates copied from locationModel; they place the marker and are the end node of
     * every route search.
     */
    double latitude;
    double longitude;
    /**
     * The user's fix. A value of exactly 0 in either coordinate makes the lock button do nothing.
     */
    double userLatitude;
    double userLongitude;
    private String currentCity;
    HospitalLocationModel locationModel;
    String hospitalName;
    private int type;
    /**
     * Set by searchRoute when a search starts; while it is true, further route clicks are ignored.
     */
    boolean isLoading = false;
    /**
     * One-shot request set by the lock button and consumed by moveToUserLocation.
     */
    boolean pendingLocate = false;

    MapView mapView;

    BaiduMap baiduMap;

    private LocationClient locationClient;
    BitmapDescriptor directionIcon;
    private MyLocationConfiguration.LocationMode locationMode;

    MyLocationData myLocationData;
    MyLocationData.Builder myLocationDataBuilder;
    private SensorManager sensorManager;
    private Sensor sensor;

    ImageButton walkButton;
    ImageButton driveButton;
    ImageButton busButton;
    SlidingLayer slidingLayer;
    View stepLayout;
    View headerRightButton;
    TextView emptyView;
    ListView listView;
    ProgressBar loadingBar;
    Button preStepButton;
    Button nextStepButton;

    HeaderView headerView;

    View trafficButton;
    View starButton;
    View lockButton;

    ListItemMapLineBusAdapter busAdapter;
    ListItemMapLineDriveAdapter driveAdapter;
    ListItemMapLineWalkAdapter walkAdapter;

    /**
     * Each listener is built during construction with this activity, so it can reach the
     * activity's fields.
     */
    OnGetRoutePlanResultListener routePlanListener = new HospitalLocationActivityRouteResultListener(this);
    private View.OnClickListener routeClickListener = new HospitalLocationActivityRouteClick(this);
    private BDLocationListener locationListener = new HospitalLocationActivityLocationListener(this);
    private SensorEventListener sensorListener = new HospitalLocationActivitySensorListener(this);

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_navigation);
        ButterKnife.inject(this);
        // locationModel must be non-null after this call. The extra injector in this package
        // throws if the "model" extra is missing, and the icicle restorer can also assign it.
        InstanceStateHelper.restoreState(this, savedInstanceState);
        // type picks the marker icon in addHospitalMarker. city, taken from the address, is the
        // city later passed to the transit search.
        type = locationModel.id;
        hospitalName = locationModel.name;
        city = locationModel.address;
        latitude = locationModel.latitude;
        longitude = locationModel.longitude;
        currentCity = city;

        headerView = new HeaderView(this);
        headerView.setTitle(R.string.hospital_navigation_title).setRightSmallIcon(R.drawable.ico_right_more);

        headerRightButton = findViewById(R.id.header_right_small);

        busButton = findViewById(R.id.hospital_navigation_bus);
        driveButton = findViewById(R.id.hospital_navigation_driver);
        walkButton = findViewById(R.id.hospital_navigation_walk);

        mapView = findViewById(R.id.mapview);

        stepLayout = findViewById(R.id.lay_step);

        slidingLayer = findViewById(R.id.sliding_layer);

        preStepButton = findViewById(R.id.pre_step);
        nextStepButton = findViewById(R.id.nex_step);

        trafficButton = findViewById(R.id.location_traffic);
        starButton = findViewById(R.id.location_star);
        lockButton = findViewById(R.id.location_lock);

        listView = findViewById(android.R.id.list);
        emptyView = findViewById(android.R.id.empty);
        loadingBar = findViewById(R.id.pb_loading);
        emptyView.setText(R.string.baidu_map_search_no_data);

        // Starts hidden; searchRoute and showLoading pass opposite flags for this button.
        ViewUtils.setInvisible(headerRightButton, true);

        listView.setOnItemClickListener(new HospitalLocationActivityStepItemClick(this));

        headerRightButton.setOnClickListener(new HospitalLocationActivityListClick(this));

        preStepButton.setOnClickListener(new HospitalLocationActivityPreviousStepClick(this));

        nextStepButton.setOnClickListener(new HospitalLocationActivityNextStepClick(this));

        mapView.showZoomControls(false);
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        baiduMap.setOnMapLoadedCallback(new HospitalLocationActivityMapLoaded(this));

        trafficButton.setOnClickListener(this);
        starButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);

        busButton.setOnClickListener(routeClickListener);
        driveButton.setOnClickListener(routeClickListener);
        walkButton.setOnClickListener(routeClickListener);

        // Needs baiduMap, the target coordinates, type and hospitalName to be set already, so it
        // must stay after the map setup above.
        addHospitalMarker();

        locationClient = new LocationClient(getApplicationContext());
        directionIcon = BitmapDescriptorFactory.fromResource(R.drawable.ico_baidu_direction);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setAddrType("all");
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a fix every 5000 ms.
        option.setScanSpan(5000);

        locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        // The true flag turns on direction display, with directionIcon drawn at the user's
        // position.
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, directionIcon));
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(locationListener);
        // The client is started here and again in each onResume, and onPause stops it.
        locationClient.start();

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on devices without this sensor; onResume and onPause then
        // skip the listener.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    // Highlights the chosen step in the list and shows it on the map
    static void selectStep(HospitalLocationActivity activity, int step, boolean previous) {
        // The list row is always one more than the step index sent to the map. With previous true,
        // step 3 selects row 3 and shows step 2; with previous false, step 3 selects row 4 and
        // shows step 3.
        int selected;
        if (previous) {
            selected = step;
            step--;
        } else {
            selected = step + 1;
        }
        // Each branch clears the selected flag on every row, sets it on the chosen row, then
        // refreshes the list. The model cast must match the adapter for that mode.
        if (activity.searchMode == 0) {
            for (int position = 0; position < activity.busAdapter.getCount(); position++) {
                ((ListItemMapLineBusModel) activity.busAdapter.getItemModel(position)).selected = false;
            }
            ((ListItemMapLineBusModel) activity.busAdapter.getItemModel(selected)).selected = true;
            activity.busAdapter.notifyDataSetChanged();
            activity.showStepLocation((RouteLine) activity.busRoutes.get(activity.selectedIndex), step);
        } else if (activity.searchMode == 1) {
            for (int position = 0; position < activity.driveAdapter.getCount(); position++) {
                ((ListItemMapLineDriveModel) activity.driveAdapter.getItemModel(position)).selected = false;
            }
            ((ListItemMapLineDriveModel) activity.driveAdapter.getItemModel(selected)).selected = true;
            activity.driveAdapter.notifyDataSetChanged();
            activity.showStepLocation((RouteLine) activity.driveRoutes.get(activity.selectedIndex), step);
        } else {
            for (int position = 0; position < activity.walkAdapter.getCount(); position++) {
                ((ListItemMapLineWalkModel) activity.walkAdapter.getItemModel(position)).selected = false;
            }
            ((ListItemMapLineWalkModel) activity.walkAdapter.getItemModel(selected)).selected = true;
            activity.walkAdapter.notifyDataSetChanged();
            activity.showStepLocation((RouteLine) activity.walkRoutes.get(activity.selectedIndex), step);
        }
        // Scrolls the list to the chosen row; stepIndex is neither read nor written in this
        // method.
        activity.listView.setSelection(selected);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Bundles.saveInstanceState writes the activity's saved fields into outState.
        Bundles.saveInstanceState(this, outState);
    }

    @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only delegates; onCreate already hands the same bundle to
        // InstanceStateHelper.restoreState.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override protected void onPause() {
        // The map, location client and sensor listener are paused here and resumed in onResume, so
        // each start has a matching stop.
        mapView.onPause();
        locationClient.stop();
        super.onPause();
        if (sensor != null) sensorManager.unregisterListener(sensorListener);
    }

    @Override protected void onResume() {
        mapView.onResume();
        locationClient.start();
        super.onResume();
        if (sensor != null) {
            // SENSOR_DELAY_GAME delivers orientation updates fast enough for the heading icon to
            // turn smoothly.
            sensorManager.registerListener(sensorListener, sensor,
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override protected void onDestroy() {
        // The my-location layer is turned off before the map view is destroyed. mapView is then
        // set to null, so nothing may use it after onDestroy.
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        // routeSearch exists only after the first search.
        if (routeSearch != null) routeSearch.destroy();
        super.onDestroy();
    }

    @Override public void onClick(View v) {
        // The traffic and satellite buttons are CheckBoxes, so their checked state after the click
        // sets the layer directly.
        if (v.getId() == R.id.location_traffic) {
            baiduMap.setTrafficEnabled(((CheckBox) v).isChecked());
        } else if (v.getId() == R.id.location_star) {
            if (((CheckBox) v).isChecked()) {
                baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
            } else {
                baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            }
        } else {
            // The lock button needs a nonzero fix in both coordinates. It only sets pendingLocate;
            // moveToUserLocation performs the camera move.
            if (userLatitude == 0
                    || userLongitude == 0) {
                return;
            }
            pendingLocate = true;
        }
    }

    private void addHospitalMarker() {
        // Centres the camera on the target before the marker is added.
        MapStatusUpdate update = MapStatusUpdateFactory
                .newLatLng(new LatLng(latitude, longitude));
        baiduMap.animateMapStatus(update);
        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = null;
        // type values 0 to 3 pick four fixed icons; any other value, such as 7 or -1, uses
        // ico_baidu_stations.
        switch (type) {
            case 0:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.ico_baidu_hospital);
                break;
            case 1:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.ico_baidu_medicine_store);
                break;
            case 2:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.ico_baidu_hotel);
                break;
            case 3:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.ico_baidu_bank);
                break;
            default:
                bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.ico_baidu_stations);
                break;
        }

        MarkerOptions option = new MarkerOptions().position(point)
                .title(hospitalName).icon(bitmap);
        baiduMap.addOverlay(option);
        // Opens the name popup over the new marker straight away.
        showLocationPopup(point, hospitalName);
    }

    private void showLocationPopup(LatLng point, String name) {
        // Inflates a new view with no parent on every call.
        View popView = LayoutInflater.from(this).inflate(R.layout.layout_pop_view, null, false);
        TextView containerView = popView.findViewById(R.id.textcache);
        TextView remindView = popView.findViewById(R.id.textremind);
        containerView.setText(name);
        // Only a name equal to BaiduMapInit.HIGHLIGHT_NAME gets size 16 text in the header colour;
        // any other name gets size 14 black text.
        boolean showRoutes = BaiduMapInit.HIGHLIGHT_NAME.equals(name);
        // The remind text is hidden for every popup.
        ViewUtils.setGone(remindView, true);
        if (showRoutes) {
            containerView.setTextSize(16);
            containerView.setTextColor(getResources().getColor(R.color.res_color_type_home_header));
        } else {
            containerView.setTextSize(14);
            containerView.setTextColor(Color.BLACK);
        }
        // -30 is the vertical offset from the point, and taps on the window go to
        // HospitalLocationActivityInfoWindowClick.
        InfoWindow popWin = new InfoWindow(BitmapDescriptorFactory.fromView(popView), point, -30,
                new HospitalLocationActivityInfoWindowClick(this));
        MapStatusUpdate mapUpdate = MapStatusUpdateFactory.newLatLng(point);
        // The camera moves to the point first, then the window opens there.
        baiduMap.animateMapStatus(mapUpdate);
        baiduMap.showInfoWindow(popWin);
    }

    public final void toggleSlidingLayer() {
        if (!slidingLayer.isOpened()) {
            slidingLayer.openLayer();
        } else {
            slidingLayer.closeLayer();
        }
    }

    // Updates the previous/next button backgrounds for the current step
    static void updateStepButtons(HospitalLocationActivity activity) {
        // last is the index of the final step, so a 1-step route gives 0 and an empty route gives
        // -1.
        int last = activity.getCurrentRoute().getAllStep().size() - 1;
        // Two tests, at or before the first step and at or past the last, give four cases. With 5
        // steps (last 4), stepIndex -1 or 0 takes the second branch, 4 the third and 2 the fourth;
        // a 1-step route with stepIndex 0 takes the first.
        if (activity.stepIndex <= 0 && activity.stepIndex >= last) {
            activity.preStepButton.setBackgroundResource(R.drawable.bg_left_select);
            activity.nextStepButton.setBackgroundResource(R.drawable.bg_right_select);
        } else if (activity.stepIndex <= 0 && activity.stepIndex < last) {
            activity.preStepButton.setBackgroundResource(R.drawable.bg_left_select);
            activity.nextStepButton.setBackgroundResource(R.drawable.btn_right_selector);
        } else if (activity.stepIndex > 0 && activity.stepIndex >= last) {
            activity.preStepButton.setBackgroundResource(R.drawable.btn_left_selector);
            activity.nextStepButton.setBackgroundResource(R.drawable.bg_right_select);
        } else {
            activity.preStepButton.setBackgroundResource(R.drawable.btn_left_selector);
            activity.nextStepButton.setBackgroundResource(R.drawable.btn_right_selector);
        }
    }

    /**
     * Passes the opposite flag for each view that searchRoute set. It gives the step buttons the
     * same backgrounds updateStepButtons uses at the first step of a longer route.
     */
    final void showLoading() {
        ViewUtils.setGone(stepLayout, false);
        ViewUtils.setInvisible(headerRightButton, false);
        ViewUtils.setGone(loadingBar, true);
        ViewUtils.setGone(listView, false);
        ViewUtils.setGone(emptyView, true);
        preStepButton.setBackgroundResource(R.drawable.bg_left_select);
        nextStepButton.setBackgroundResource(R.drawable.btn_right_selector);
    }

    /**
     * Uses the same mode rule as selectStep; the list for searchMode must hold an element at
     * selectedIndex, or get throws.
     */
    final RouteLine getCurrentRoute() {
        return searchMode == 0 ? (RouteLine) busRoutes
                .get(selectedIndex) : searchMode == 1 ? (RouteLine) driveRoutes
                .get(selectedIndex) : (RouteLine) walkRoutes
                .get(selectedIndex);
    }

    static void showStep(HospitalLocationActivity activity, RouteLine route, int stepIndex) {
        // Package-level entry point for the route overlays, which pass the node index they
        // received.
        activity.showStepLocation(route, stepIndex);
    }

    private void showStepLocation(RouteLine route, int stepIndex) {
        LatLng position = null;
        String name = null;
        // stepIndex is used directly as a list index, so get throws when it falls outside the
        // route's steps.
        Object currentStep = route.getAllStep().get(stepIndex);
        // Each of the three step types supplies its entrance location and instruction text; only
        // these three types set position and name.
        if (currentStep instanceof DrivingRouteLine.DrivingStep) {
            position = ((DrivingRouteLine.DrivingStep) currentStep).getEntrace().getLocation();
            name = ((DrivingRouteLine.DrivingStep) currentStep).getInstructions();
        } else if (currentStep instanceof WalkingRouteLine.WalkingStep) {
            position = ((WalkingRouteLine.WalkingStep) currentStep).getEntrace().getLocation();
            name = ((WalkingRouteLine.WalkingStep) currentStep).getInstructions();
        } else if (currentStep instanceof TransitRouteLine.TransitStep) {
            position = ((TransitRouteLine.TransitStep) currentStep).getEntrace().getLocation();
            name = ((TransitRouteLine.TransitStep) currentStep).getInstructions();
        }
        showLocationPopup(position, name);
    }

    // Starts a bus, driving or walking route search from the user's position to the target
    static void searchRoute(HospitalLocationActivity activity, View view) {
        // isLoading lets only one search run at a time; a click during a search does nothing.
        if (!activity.isLoading) {
            PlanNode stNode = PlanNode.withLocation(new LatLng(activity.userLatitude, activity.userLongitude));
            PlanNode enNode = PlanNode.withLocation(new LatLng(activity.latitude, activity.longitude));
            // The search object and its result listener are set up once and then reused.
            if (activity.routeSearch == null) {
                activity.routeSearch = RoutePlanSearch.newInstance();
                activity.routeSearch.setOnGetRoutePlanResultListener(activity.routePlanListener);
            }
            activity.isLoading = true;
            activity.headerView.setProgressVisible(true);
            // Clears the map, then shows the target popup again before the search starts.
            activity.baiduMap.clear();
            activity.showLocationPopup(new LatLng(activity.latitude, activity.longitude), activity.hospitalName);
            ViewUtils.setGone(activity.stepLayout, true);
            ViewUtils.setInvisible(activity.headerRightButton, true);
            ViewUtils.setGone(activity.loadingBar, false);
            ViewUtils.setGone(activity.listView, true);
            ViewUtils.setGone(activity.emptyView, false);
            // All three counters are reset for every mode, so searchMode is 0 here even for a
            // driving or walking search.
            activity.searchMode = 0;
            activity.selectedIndex = 0;
            activity.stepIndex = -1;
            if (activity.busButton.equals(view)) {
                // Only the transit search takes a city: the target's address, copied into city in
                // onCreate.
                activity.routeSearch.transitSearch((new TransitRoutePlanOption()).from(stNode)
                        .city(activity.city)
                        .to(enNode));
            } else if (activity.driveButton.equals(view)) {
                activity.routeSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode)
                        .to(enNode));
            } else if (activity.walkButton.equals(view)) {
                activity.routeSearch.walkingSearch((new WalkingRoutePlanOption())
                        .from(stNode).to(enNode));
            }
        }
    }

    static void moveToUserLocation(HospitalLocationActivity activity) {
        // Acts only after the lock button has set pendingLocate, and clears it first so one press
        // gives one move. myLocationData must be set by then.
        if (activity.pendingLocate) {
            activity.pendingLocate = false;
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(activity.myLocationData.latitude,
                    activity.myLocationData.longitude));
            activity.baiduMap.animateMapStatus(update);
        }
    }

}
