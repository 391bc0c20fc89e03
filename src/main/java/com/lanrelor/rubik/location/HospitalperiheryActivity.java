/*
 * Shows a map centered on one hospital and lets the user load nearby places of four categories,
 * both as markers and as a list in a sliding layer. onCreate copies the hospital's name, address
 * and coordinates from locationModel, wires the buttons and drops the hospital marker. A category
 * button calls loadPerihery, which clears the map, re-adds the hospital marker and starts or
 * refreshes a HospitalperiheryFragment. The fragment's results return over the bus to dataChange,
 * which adds one marker per place. A tapped list row arrives in location, and a tapped marker
 * opens an info window through showMarkerInfo.
 */
package com.lanrelor.rubik.location;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.guihanggy.R;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.location.event.HospitalPeriheryEvent;
import com.lanrelor.rubik.location.event.LocationEvent;
import com.lanrelor.rubik.location.model.HospitalLocationModel;
import com.lanrelor.rubik.location.model.ListItemHospitalPeriheryModel;
import com.lanrelor.rubik.location.task.HospitalPeriheryListTask;
import com.lanrelor.rubik.location.utils.BaiduMapInit;
import com.pelvofen.utils.ViewUtils;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.InstanceStateHelper;
import butterknife.ButterKnife;
import zj.health.patient.activitys.base.BaseFragmentActivity;
import zj.health.patient.utils.Toaster;

public class HospitalperiheryActivity extends BaseFragmentActivity implements View.OnClickListener {
    MapView mapView;
    SlidingLayer slidingLayer;
    ImageButton bankButton;
    ImageButton hotelButton;
    ImageButton medicineStoreButton;
    ImageButton stationButton;
    View trafficButton;
    View starButton;
    View lockButton;
    View headerRightSmall;
    BaiduMap baiduMap;

    private HeaderView header;
    private String hospitalName;
    private String hospitalAddress;
    private double latitude;
    private double longitude;

    /**
     * Read in onCreate right after state restore, so it must be non-null by then; the companion
     * injector fills it from the "model" extra.
     */
    HospitalLocationModel locationModel;

    private HospitalperiheryFragment listFragment;
    /**
     * True from loadPerihery until the next fragment event reaches dataChange; while it is set,
     * further category requests are refused with a toast.
     */
    private boolean loading;
    /**
     * Icon shared by every marker of the current category. It is recycled and replaced each time a
     * result list arrives.
     */
    private BitmapDescriptor markerIcon;
    private static int[] markerIcons = new int[4];

    // Indexed by perihery type - 1 (1 medicine store, 2 hotel, 3 bank, 4 station)
    static {
        markerIcons[0] = R.drawable.ico_baidu_medicine_store;
        markerIcons[1] = R.drawable.ico_baidu_hotel;
        markerIcons[2] = R.drawable.ico_baidu_bank;
        markerIcons[3] = R.drawable.ico_baidu_stations;
    }

    /**
     * Category (1 to 4) of the last result list, or 0 before any; passed as the id of the model
     * sent to HospitalLocationActivity.
     */
    int currentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_hospital_perihery);
        ButterKnife.inject(this);
        // Must run before the locationModel fields are copied below.
        InstanceStateHelper.restoreState(this, savedInstanceState);

        hospitalName = locationModel.name;
        hospitalAddress = locationModel.address;
        latitude = locationModel.latitude;
        longitude = locationModel.longitude;

        header = new HeaderView(this).setTitle(R.string.hospital_perihery_title)
                .setRightLargeIcon(R.drawable.ico_right_more);

        mapView = ButterKnife.findById(this, R.id.mapview);
        slidingLayer = ButterKnife.findById(this, R.id.sliding_layer);
        bankButton = ButterKnife.findById(this, R.id.hospital_perihery_bank);
        hotelButton = ButterKnife.findById(this, R.id.hospital_perihery_hotel);
        medicineStoreButton = ButterKnife.findById(this, R.id.hospital_perihery_medicine_store);
        stationButton = ButterKnife.findById(this, R.id.hospital_perihery_station);
        trafficButton = ButterKnife.findById(this, R.id.location_traffic);
        starButton = ButterKnife.findById(this, R.id.location_star);
        lockButton = ButterKnife.findById(this, R.id.location_lock);
        headerRightSmall = ButterKnife.findById(this, R.id.header_right_small);

        baiduMap = mapView.getMap();
        // Zoom 16 is set once here; addHospitalMarker later only moves the center.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mapView.setScaleControlPosition(new Point(30, 30));
            }
        });
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only titled markers open an info window and consume the click; returning false
                // leaves untitled ones to the map's default handling.
                if (!TextUtils.isEmpty(marker.getTitle())) {
                    showMarkerInfo(marker.getPosition(), marker.getTitle());
                    return true;
                }
                return false;
            }
        });

        headerRightSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSlidingLayer();
            }
        });

        trafficButton.setOnClickListener(this);
        starButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);

        bankButton.setOnClickListener(this);
        hotelButton.setOnClickListener(this);
        medicineStoreButton.setOnClickListener(this);
        stationButton.setOnClickListener(this);

        // The first hospital marker also opens its info window.
        addHospitalMarker();
    }

    @Override
public void onClick(View v) {
    // The traffic and satellite views are CheckBoxes, so the cast reads their already toggled
    // state.
    if (v.getId() == R.id.location_traffic) {
        baiduMap.setTrafficEnabled(((CheckBox) v).isChecked());
    } else if (v.getId() == R.id.location_star) {
        if (((CheckBox) v).isChecked()) {
            baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        } else {
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        }
    } else if (v.getId() == R.id.location_lock) {
        // Zero in either coordinate counts as no location, so the lock button does nothing then;
        // otherwise it recenters and adds the hospital marker again.
        if (latitude != 0 && longitude != 0) {
            addHospitalMarker();
        }
    } else {
        // Re-enabling all four category buttons and then disabling the tapped one leaves exactly
        // one disabled, so the active category cannot be requested twice in a row. For example,
        // after hotel then bank, only bank is disabled.
        bankButton.setEnabled(true);

        hotelButton.setEnabled(true);

        medicineStoreButton.setEnabled(true);

        stationButton.setEnabled(true);

        v.setEnabled(false);

        int id = v.getId();
        // Category codes are 1 medicine store, 2 hotel, 3 bank and 4 station; dataChange uses code
        // minus one to index markerIcons.
        if (R.id.hospital_perihery_medicine_store == id) {
            loadPerihery(1);
        } else if (R.id.hospital_perihery_hotel == id) {
            loadPerihery(2);
        } else if (R.id.hospital_perihery_bank == id) {
            loadPerihery(3);
        } else if (R.id.hospital_perihery_station == id) {
            loadPerihery(4);
        }

    }

}

    /**
     * A title equal to BaiduMapInit.hospitalName counts as the hospital: the reminder line is
     * hidden, the text is 16 and header-colored, and clicking the window just hides it. Any other
     * title shows the reminder with black 14 text, and clicking opens HospitalLocationActivity for
     * that place.
     */
    final void showMarkerInfo(final LatLng position, final String title) {
        View pop = LayoutInflater.from(this).inflate(R.layout.layout_pop_view, null, false);
        TextView textCache = pop.findViewById(R.id.textcache);
        TextView remind = pop.findViewById(R.id.textremind);
        textCache.setText(title);
        boolean isHospital = false;
        if (BaiduMapInit.hospitalName.equals(title)) {
            isHospital = true;
            ViewUtils.setGone(remind, true);
        } else {
            ViewUtils.setGone(remind, false);
        }

        if (isHospital) {
            textCache.setTextSize(16f);
            textCache.setTextColor(getResources().getColor(R.color.res_color_type_home_header));
        } else {
            textCache.setTextSize(14f);
            textCache.setTextColor(Color.BLACK);
        }

        // The pop view is rendered into a bitmap anchored at position with a vertical offset of
        // -30; isHospital becomes the listener's hideInfoWindow flag.
        InfoWindow infoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(pop), position, -30, new HospitalperiheryActivity$myOnInfoWindowClickListener(isHospital) {
            @Override
            public void onInfoWindowClick() {
                if (hideInfoWindow) {
                    baiduMap.hideInfoWindow();
                } else {
                    // The model's id is the current category and its address is
                    // BaiduMapInit.address rather than a per-place value; it is sent under the
                    // "model" key.
                    HospitalLocationModel locationModel = new HospitalLocationModel();
                    locationModel.id = currentType;
                    locationModel.name = title;
                    locationModel.latitude = position.latitude;
                    locationModel.longitude = position.longitude;
                    locationModel.address = BaiduMapInit.address;

                    Intent intent = new Intent(HospitalperiheryActivity.this, HospitalLocationActivity.class);
                    intent.putExtra("model", locationModel);
                    startActivity(intent);
                }

            }
        });
        baiduMap.showInfoWindow(infoWindow);
    }

    /**
     * Animates the center to the hospital coordinates, adds a marker titled
     * BaiduMapInit.hospitalName with the hospital icon, then opens its info window. Each call adds
     * a new overlay without removing earlier ones.
     */
    private void addHospitalMarker() {
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        baiduMap.animateMapStatus(update);
        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.ico_baidu_hospital);
        MarkerOptions option = new MarkerOptions()
                .position(point)
                .title(BaiduMapInit.hospitalName)
                .icon(bitmap);
        baiduMap.addOverlay(option);
        showMarkerInfo(point, BaiduMapInit.hospitalName);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bus is registered only while resumed, so events posted while the activity is paused
        // do not reach dataChange or location.
        mapView.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed and dropped before the base class finishes its own teardown.
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    /**
     * Handles both kinds of fragment event, and every call clears loading, even for a null event.
     * Code 0 carries a result list: the old icon is recycled, currentType is set, and one
     * draggable marker at z-index 9, titled with the place's name, is added per place. Any other
     * code is a status: progress is hidden, and the small right header button shows only on a
     * first page whose code is not 200.
     */
    @Subscribe
    public void dataChange(HospitalPeriheryEvent event) {
        loading = false;
        if (event != null) {
            if (event.code == 0) {
                if (markerIcon != null) {
                    markerIcon.recycle();
                }
                currentType = event.type;
                // event.type must be 1 to 4; any other value falls outside markerIcons and throws.
                markerIcon = BitmapDescriptorFactory
                        .fromResource(markerIcons[event.type - 1]);
                List<ListItemHospitalPeriheryModel> list = event.list;

                if (list != null && !list.isEmpty()) {
                    for (int i = 0, size = list.size(); i < size; i++) {
                        ListItemHospitalPeriheryModel model = list.get(i);

                        LatLng point = new LatLng(model.latitude, model.longitude);
                        MarkerOptions option = new MarkerOptions()
                                .position(point)
                                .icon(markerIcon)
                                .title(model.name)
                                .zIndex(9)
                                .draggable(true);

                        baiduMap.addOverlay(option);
                    }
                }

            } else {
                header.setProgressVisible(false);
                // Example: the 200 the fragment sends after a load hides the button; a different
                // code on the first page shows it.
                if (event.firstPage && event.code != 200) {
                    header.setRightSmallVisible(true);
                } else {
                    header.setRightSmallVisible(false);
                }
            }
        }
    }

    /**
     * Fired when a list row is tapped. It toggles the sliding layer, which closes it when open,
     * then centers the map on the place and opens an info window titled with the event's address
     * field.
     */
    @Subscribe
    public void location(LocationEvent event) {
        toggleSlidingLayer();
        LatLng point = new LatLng(event.latitude, event.longitude);
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(point);
        baiduMap.animateMapStatus(update);
        showMarkerInfo(point, event.address);
    }

    /**
     * A request while one is still loading only shows a toast; flag is the category code 1 to 4.
     */
    private void loadPerihery(int flag) {
        if (loading) {
            Toaster.showShort(this, R.string.dialog_loading_text);
        } else {
            header.setProgressVisible(true);
            // Clearing removes every overlay, including the hospital marker, so it is added back
            // straight away.
            baiduMap.clear();
            loading = true;
            addHospitalMarker();
            // The first request creates the fragment with the category and coordinates and puts it
            // in list_container. Later requests reuse it, updating type and the task's "flag"
            // parameter before refreshing.
            if (listFragment == null) {
                listFragment = HospitalperiheryFragment.newInstance(flag, longitude, latitude);
                getSupportFragmentManager().beginTransaction().replace(R.id.list_container, listFragment)
                        .commit();
            } else {
                listFragment.type = flag;
                ((HospitalPeriheryListTask) listFragment.getRequestListener()).request.add("flag", flag);
                listFragment.refresh();
            }
        }

    }

    public final void toggleSlidingLayer() {
        if (!slidingLayer.isOpened()) {
            slidingLayer.openLayer();
        } else {
            slidingLayer.closeLayer();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open sliding layer and consumes the key; only when the layer is
        // closed does back reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && slidingLayer.isOpened()) {
            slidingLayer.closeLayer();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
