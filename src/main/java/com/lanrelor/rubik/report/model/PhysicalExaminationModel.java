/*
 * Holds one physical examination record parsed from a JSON object, with each public field read
 * from a single snake_case key.
 */
package com.lanrelor.rubik.report.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PhysicalExaminationModel implements Serializable{
    
    /** 检查部位 */
    public String checkPart;
    /** 检查日期 */
    public String checkDate;
    /** 检查项目编号 */
    public String itemId;
    /** 检查项目名称 */
    public String itemName;
    /** 结果 */
    public String result;
    /** 结论 */
    public String conclusion;
    
    public PhysicalExaminationModel(){
        
    }
    
    /**
     * On null input all six fields stay null. Keys are read with optString, so a missing key does
     * not throw, and dates arrive as unparsed strings.
     */
    public PhysicalExaminationModel(JSONObject o){
        if(o != null){
            checkPart = o.optString("check_part");
            checkDate = o.optString("check_date");
            itemId = o.optString("item_id");
            itemName = o.optString("item_name");
            result = o.optString("result");
            conclusion = o.optString("conclusion");
        }
    }
}
