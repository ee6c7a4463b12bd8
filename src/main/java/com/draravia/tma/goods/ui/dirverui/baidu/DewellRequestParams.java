/*
 * Collects request parameters as key/value pairs and turns them into either an async-http
 * RequestParams or an Apache HttpParams. `put` stores or overwrites a key and returns this
 * instance, so calls can be chained. Both converters skip null values and choose a typed setter
 * from each value's runtime type. Because the backing map is a HashMap, parameters come out in no
 * fixed order.
 */
package com.draravia.tma.goods.ui.dirverui.baidu;

import com.loopj.android.http.RequestParams;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

public class DewellRequestParams {

    /**
     * The synchronized wrapper guards each single call, but iterating it needs a manual lock on
     * the map, which is why both converters synchronize on it.
     */
    Map<String,Object> keyValueMap = Collections.synchronizedMap(new HashMap<String, Object>());

    /**
     * 将KeyValue对象转为Http请求的RequestParams对象
     */
    public RequestParams getRequestParams(){

        RequestParams httpRequest = new RequestParams();
        synchronized (keyValueMap) {
        for(String key : keyValueMap.keySet()){
            Object value = keyValueMap.get(key);
            if(null == value){
                continue;
            }
            if(value instanceof Boolean){
                httpRequest.put(key, (Boolean) value);
            }else if(value instanceof Integer || value instanceof Byte){
                httpRequest.put(key, ((Number) value).intValue());
            }else if(value instanceof Long){
                httpRequest.put(key, (Long) value);
            }else if(value instanceof Float){
                httpRequest.put(key, (Float) value);
            }else if(value instanceof String){
                httpRequest.put(key, (String) value);
            }
            else{ // 其他类型
                httpRequest.put(key, value);
            }
        }
        }

        return httpRequest;

    }


    /**
     * 将KeyValue对象转为HttpClient Http请求的HttpParams对象
     */
    public HttpParams getHttpParams(){

        HttpParams httpRequest = new BasicHttpParams();
        synchronized (keyValueMap) {
        for(String key : keyValueMap.keySet()){
            Object value = keyValueMap.get(key);
            if(null == value){
                continue;
            }
            if(value instanceof Boolean){
                httpRequest.setBooleanParameter(key, (Boolean) value);
            }else if(value instanceof Integer || value instanceof Byte){
                httpRequest.setIntParameter(key, ((Number) value).intValue());
            }else if(value instanceof Long){
                httpRequest.setLongParameter(key, (Long) value);
            }else if(value instanceof Double){
                httpRequest.setDoubleParameter(key, (Double) value);
            }else if(value instanceof Float){
                httpRequest.setDoubleParameter(key, Double.parseDouble(String.valueOf((Float) value)));
            }else{
                httpRequest.setParameter(key, value.toString());
            }
        }
        }

        return httpRequest;

    }

    /**
     * 添加键值对，已有同名键时覆盖
     *
     * @return this KeyValue 本实例
     */
    public DewellRequestParams put(String key,Object value) {
        keyValueMap.put(key, value);
        return this;
    }
}
