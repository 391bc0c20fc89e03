/*
 * Holds one line of a lab report (item name, result, unit, flag, range and assay number) read from
 * a JSON object.
 */
package com.lanrelor.rubik.report.model;

import java.io.Serializable;

import org.json.JSONObject;

public class ReportJYItemModel implements Serializable{
    
    /** 检验项目 */
    public String itemName;
    /** 结果 */
    public String result;
    /** 单位 */
    public String unit;
    /** 异常标志 */
    public String state;
    /** 参考范围 */
    public String range;
    /** 检验号 */
    public String assayNo;
    
    public ReportJYItemModel(){
        
    }
    
    /**
     * Null input leaves all fields null. Each key is read with optString, so a missing key does
     * not throw, and every value, even a numeric result, arrives as a String.
     */
    public ReportJYItemModel(JSONObject o){
        if(o != null){
            itemName = o.optString("item_name");
            result = o.optString("result");
            unit = o.optString("unit");
            state = o.optString("state");
            range = o.optString("range");
            assayNo = o.optString("assay_no");
        }
    }
}
