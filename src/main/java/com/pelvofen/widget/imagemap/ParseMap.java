/*
 * Reads each area element of an XML resource into a PolyArea, splitting its coords attribute into
 * x and y arrays of alternating values. Any error ends the whole read with an
 * IllegalStateException naming the resource, and the parser is closed either way.
 */
package com.pelvofen.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * 读取 res/xml 中的图片热区: &lt;area id="1" name="头部" coords="x1,y1,x2,y2,..."/&gt;
 */
public class ParseMap {

    public static ArrayList<PolyArea> parse(Context context, int xmlId) {
        ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
        XmlResourceParser parser = context.getResources().getXml(xmlId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "area".equals(parser.getName())) {
                    // A missing coords attribute gives null here, which throws and fails the whole
                    // map.
                    String[] coords = parser.getAttributeValue(null, "coords").split(",");
                    // An odd count drops the last value: "1,2,3,4,5" gives the points (1,2) and
                    // (3,4).
                    float[] xs = new float[coords.length / 2];
                    float[] ys = new float[coords.length / 2];
                    for (int i = 0; i < xs.length; i++) {
                        xs[i] = Float.parseFloat(coords[2 * i].trim());
                        ys[i] = Float.parseFloat(coords[2 * i + 1].trim());
                    }
                    // An area without an id gets 0.
                    areas.add(new PolyArea(parser.getAttributeIntValue(null, "id", 0),
                            parser.getAttributeValue(null, "name"), xs, ys));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("image map " + xmlId, e);
        } finally {
            parser.close();
        }
        return areas;
    }
}
