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
            JSONObject obj = null;
            if("2".equals(o.optString("type"))){
                obj = o.optJSONObject("mirco_assay");
                if(obj != null){
                    micoAssayItems = ParseUtil.parseList(micoAssayItems, obj.optJSONArray("list"), PhysicalMircoAssayItemModel.class);
                }
            }else {
                obj = o.optJSONObject("general_assay");
                if(obj != null){
                    generalAssayItems = ParseUtil.parseList(generalAssayItems, obj.optJSONArray("list"), PhysicalAssayDetailMode.class);
                }
            }
            
            // Without a nested block the list and fields are read from the top level
            if(obj == null){
                generalAssayItems = ParseUtil.parseList(generalAssayItems, o.optJSONArray("list"), PhysicalAssayDetailMode.class);
                obj = o;
            }
            
            assayId = obj.optString("assay_id");
            assayName =obj.optString("assay_name");
            auditName = obj.optString("audit_name");
            auditTime = obj.optString("audit_time");
            deptId = obj.optString("dept_id");
            deptName = obj.optString("dept_name");
            entryName = obj.optString("entry_name");
            entryTime = obj.optString("entry_time");
            groupCode = obj.optString("group_code");
            sampleName = obj.optString("sample_name");
            sampleType = obj.optString("sample_type");
            sendName = obj.optString("send_name");
            sendTime = obj.optString("send_time");
            wardName = obj.optString("ward_name");
        }
    }
}
