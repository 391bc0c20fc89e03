/*
 * Holds a whole lab report: header fields read from the JSON object, plus a list of
 * ReportJYItemModel rows parsed from its assayItme array.
 */
package com.lanrelor.rubik.report.model;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.utils.ParseUtil;

public class ReportJYModel implements Serializable{
    
    /** 检验单号 */
    public String assayNo;
    /** 检验项目 */
    public String assayName;
    /** 标本 */
    public String sampleName;
    /** 送检时间 */
    public String sendTime;
    /** 病人id */
    public String patientId;
    /** 病人名字 */
    public String patientName;
    /** 审核人 */
    public String auditDoctor;
    /** 审核时间 */
    public String auditTime;
    /** 分项组合起来 */
    public String assayItemsText;
    
    /**
     * The list is created at declaration, so items is non-null even after the no-argument
     * constructor or a null JSON object.
     */
    public ArrayList items = new ArrayList();
    
    public ReportJYModel(){
        
    }
    
    public ReportJYModel(JSONObject o){
        if(o != null){
            assayNo = o.optString("assay_no");
            assayName = o.optString("assay_name");
            sampleName = o.optString("sample_name");
            sendTime = o.optString("send_time");
            patientId = o.optString("patient_id");
            patientName = o.optString("patient_name");
            auditDoctor = o.optString("audit_doctor");
            auditTime = o.optString("audit_time");
            assayItemsText = o.optString("assayItme");
            // The same assayItme key was just read as text for assayItemsText; here it is read as
            // an array. The return value of parseList is dropped, so items keeps the list instance
            // passed in.
            ParseUtil.parseList(items, o.optJSONArray("assayItme"), ReportJYItemModel.class);
        }
    }
}
