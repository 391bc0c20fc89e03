/*
 * Stand-in api of the location part: the hospital's intro (api.hospital.detail), the places of a
 * kind around a point, nearest first and with their distance (Z009005), the floors and
 * departments of a building (F001001) and the departments whose name holds a text, by building
 * (F001002). Hospitals, places and buildings come from location.json.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

import server.ApiServer.ApiError;

/**
 * Registers four handlers on the server, all reading the places, buildings and hospitals loaded
 * once from location.json at registration and shared, unchanged, by every later call. The hospital
 * intro looks its id up in a keyed object. The nearby search keeps places of the asked flag within
 * AROUND, rounds their distance, sorts nearest first and only then pages. The building handlers
 * reshape each floor's faculty names into objects. An unknown hospital or building throws ApiError
 * code 1, which ApiServer.answer turns into the reply's code and msg.
 */
final class LocationApi {

    /** places farther than this from the point asked about, in metres, are not around it */
    private static final double AROUND = 3000;

    static void register(ApiServer server) {
        JSONObject data = server.data("location.json");
        JSONArray places = data.getJSONArray("places");
        JSONArray buildings = data.getJSONArray("buildings");
        server.register("api.hospital.detail", call -> {
            // The hospitals are an object keyed by the id as text, not an array, so the id param
            // is read as a string.
            JSONObject hospital = data.getJSONObject("hospitals").getJSONObject(call.params.getString("id"));
            if (hospital == null) {
                throw new ApiError(1, "没有这家医院");
            }
            return new JSONObject().fluentPut("hospital", hospital);
        });
        server.register("Z009005", call -> {
            // A missing coordinate reads as 0, so distances are then measured from 0,0.
            double latitude = call.params.getDoubleValue("latitude");
            double longitude = call.params.getDoubleValue("longitude");
            JSONArray around = new JSONArray();
            for (int i = 0; i < places.size(); i++) {
                JSONObject place = places.getJSONObject(i);
                double distance = distance(latitude, longitude, place.getDoubleValue("latitude"),
                        place.getDoubleValue("longitude"));
                // The flag must match exactly, and a place exactly 3000 m away is still kept.
                if (place.getIntValue("flag") == call.params.getIntValue("flag") && distance <= AROUND) {
                    // The distance is rounded to whole metres, e.g. 1111.9 gives 1112, so two
                    // places can tie.
                    around.add(new JSONObject().fluentPut("name", place.getString("name"))
                            .fluentPut("latitude", place.getDoubleValue("latitude"))
                            .fluentPut("longitude", place.getDoubleValue("longitude"))
                            .fluentPut("distance", Math.round(distance)));
                }
            }
            // List.sort is stable, so places at the same rounded distance keep their order in
            // location.json. Sorting before paging makes page 2 continue the nearest-first order.
            around.sort(Comparator.comparingLong(place -> ((JSONObject) place).getLongValue("distance")));
            return new JSONObject().fluentPut("hospitalList", call.page(around));
        });
        server.register("F001001", call -> {
            for (int i = 0; i < buildings.size(); i++) {
                JSONObject building = buildings.getJSONObject(i);
                // A missing build_id reads as 0.
                if (building.getIntValue("id") == call.params.getIntValue("build_id")) {
                    JSONArray floors = new JSONArray();
                    for (Object f : building.getJSONArray("floors")) {
                        JSONObject floor = (JSONObject) f;
                        JSONArray faculties = new JSONArray();
                        for (Object name : floor.getJSONArray("faculties")) {
                            faculties.add(new JSONObject().fluentPut("faculty_name", name));
                        }
                        floors.add(new JSONObject().fluentPut("floor", floor.getString("floor"))
                                .fluentPut("obj_arr", faculties));
                    }
                    // Paging counts floors, not faculties.
                    return new JSONObject().fluentPut("list", call.page(floors));
                }
            }
            throw new ApiError(1, "没有这栋楼");
        });
        server.register("F001002", call -> {
            // A null text matches nothing and gives an empty list, while an empty text matches
            // every faculty, since any string contains "".
            String text = call.params.getString("faculty_name");
            JSONArray found = new JSONArray();
            for (int i = 0; i < buildings.size(); i++) {
                JSONObject building = buildings.getJSONObject(i);
                JSONArray faculties = new JSONArray();
                for (Object f : building.getJSONArray("floors")) {
                    JSONObject floor = (JSONObject) f;
                    for (Object name : floor.getJSONArray("faculties")) {
                        if (text != null && ((String) name).contains(text)) {
                            faculties.add(new JSONObject().fluentPut("floor", floor.getString("floor"))
                                    .fluentPut("faculty_name", name));
                        }
                    }
                }
                // Buildings without a match are left out, so the pages count only buildings with
                // hits.
                if (!faculties.isEmpty()) {
                    found.add(new JSONObject().fluentPut("build_name", building.getString("name"))
                            .fluentPut("obj_arr", faculties));
                }
            }
            return new JSONObject().fluentPut("list", call.page(found));
        });
    }

    /** great-circle distance in metres */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula: h is the squared sine of half the central angle between the points.
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // 6371000 is the Earth's mean radius in metres. E.g. two points 0.01° of latitude apart on
        // one meridian: dLat 0.0001745 rad, h about 7.6e-9, result about 1112 m.
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
