/*
 * Holds one result row of a micro assay item, with three text fields each read by optString from
 * its own short JSON key; with a null object all three stay null.
 */
package com.lanrelor.rubik.report.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PhysicalMircoAssayItemResltModel implements Serializable {
    
    public String antibioticName;
    public String minInhibitoryConcentration;
    public String sensitivityLevel;
    
    public PhysicalMircoAssayItemResltModel(JSONObject o){
        if(o != null){
            antibioticName = o.optString("kss");
            minInhibitoryConcentration = o.optString("mic");
            sensitivityLevel = o.optString("mgd");
        }
    
    }
}
