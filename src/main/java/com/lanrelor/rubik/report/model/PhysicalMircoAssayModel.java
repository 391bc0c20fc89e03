/*
 * Parses one assay record whose type key chooses its shape. Type 2 reads a nested mirco_assay
 * block whose list becomes micro items; any other type reads a nested general_assay block whose
 * list becomes general detail rows. When the chosen block is absent, the list and the header
 * fields are read from the top-level object instead. Any one parse sets only one of the two item
 * lists, and the other stays null.
 */
package com.lanrelor.rubik.report.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

public class PhysicalMircoAssayModel implements Serializable {
    
    public String assayId;
    public String assayName;
    public String auditName;
    public String auditTime;
    public String deptId;
    public String deptName;
    public String entryName;
    public String entryTime;
    public String groupCode;
    public String sampleName;
    public String sampleType;
    public String sendName;
    public String sendTime;
    public String wardName;
    public ArrayList micoAssayItems;
    public ArrayList generalAssayItems;
    
    public PhysicalMircoAssayModel(){
        
    }
    
    public PhysicalMircoAssayModel(JSONObject o){
        
        if(o != null){
            JSONObject assay = null;
            // The test compares strings, so a numeric 2 in the JSON still matches because
            // optString converts it. A missing type falls to the general branch.
            if("2".equals(o.optString("type"))){
                assay = o.optJSONObject("mirco_assay");
                if(assay != null){
                    micoAssayItems = ParseUtil.parseList(micoAssayItems, assay.optJSONArray("list"), PhysicalMircoAssayItemModel.class);
                }
            }else {
                assay = o.optJSONObject("general_assay");
                if(assay != null){
                    generalAssayItems = ParseUtil.parseList(generalAssayItems, assay.optJSONArray("list"), PhysicalAssayDetailMode.class);
                }
            }
            
            // Without a nested block the list and fields are read from the top level
            if(assay == null){
                generalAssayItems = ParseUtil.parseList(generalAssayItems, o.optJSONArray("list"), PhysicalAssayDetailMode.class);
                // Example: a type 2 record without mirco_assay ends with micoAssayItems null,
                // generalAssayItems parsed from the top-level list, and the header fields below
                // read from the record itself.
                assay = o;
            }
            
            // From here assay cannot be null, since it is either the nested block or the record
            // itself, so the header reads need no further check.
            assayId = assay.optString("assay_id");
            assayName =assay.optString("assay_name");
            auditName = assay.optString("audit_name");
            auditTime = assay.optString("audit_time");
            deptId = assay.optString("dept_id");
            deptName = assay.optString("dept_name");
            entryName = assay.optString("entry_name");
            entryTime = assay.optString("entry_time");
            groupCode = assay.optString("group_code");
            sampleName = assay.optString("sample_name");
            sampleType = assay.optString("sample_type");
            sendName = assay.optString("send_name");
            sendTime = assay.optString("send_time");
            wardName = assay.optString("ward_name");
        }
    }
}
