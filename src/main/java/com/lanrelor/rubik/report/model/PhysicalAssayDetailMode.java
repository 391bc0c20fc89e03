/*
 * Holds one row of a general lab assay result, read from a JSON object whose snake_case keys map
 * one to one onto the public fields. An instance comes either empty from the no-argument
 * constructor or filled from the JSON constructor, and it is Serializable so it can be passed
 * whole.
 */
package com.lanrelor.rubik.report.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PhysicalAssayDetailMode implements Serializable{
    
    /** 指标项目代码 */
    public String sampleCode;
    /** 指标项目名称 */
    public String sampleName;
    /** 分项名称 */
    public String itemName;
    /** 单位 */
    public String unit;
    /** 异常标识 */
    public String state;
    /** 结果 */
    public String result;
    /** 参考范围 */
    public String ranges;
    /** 下限 */
    public String rangeLow;
    /** 上限 */
    public String rangeHigh;
    /** 危机值下限 */
    public String dangerRangeLow;
    /** 危机值上限 */
    public String dangerRangeHigh;
    /** 标准代码 */
    public String standardCode;
    /** SEQ */
    public String seq;
    
    public PhysicalAssayDetailMode(){
        
    }
    
    /**
     * A null object leaves every field null. Otherwise each field takes optString of its key, so
     * an absent key does not throw and every value stays a String, range bounds and seq included.
     */
    public PhysicalAssayDetailMode(JSONObject o){
        if(o != null){
            sampleCode = o.optString("sample_code");
            sampleName = o.optString("sample_name");
            itemName = o.optString("item_name");
            unit = o.optString("unit");
            state = o.optString("state");
            result = o.optString("result");
            ranges = o.optString("ranges");
            rangeLow = o.optString("range_low");
            rangeHigh = o.optString("range_high");
            dangerRangeLow = o.optString("danger_range_low");
            dangerRangeHigh = o.optString("danger_range_high");
            standardCode = o.optString("standard_code");
            seq = o.optString("seq");
        }
    }
}
