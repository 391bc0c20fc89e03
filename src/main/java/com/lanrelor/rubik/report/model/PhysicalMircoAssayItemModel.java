/*
 * Holds one item of a micro assay: three text fields plus a nested list of result rows, which
 * ParseUtil builds as PhysicalMircoAssayItemResltModel objects from the JSON array under list.
 */
package com.lanrelor.rubik.report.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

public class PhysicalMircoAssayItemModel implements Serializable {
    
    public String assayItemName;
    public String method;
    public String judgeResult;
    public ArrayList resultItems;
    
    public PhysicalMircoAssayItemModel(JSONObject o){
        if(o != null){
            assayItemName = o.optString("xjmc");
            method = o.optString("method");
            judgeResult = o.optString("pyjg");
            // resultItems is still null when it is passed here, so the field ends up holding
            // whatever list parseList returns.
            resultItems = ParseUtil.parseList(resultItems, o.optJSONArray("list"), PhysicalMircoAssayItemResltModel.class);
        }
    
    }
}
