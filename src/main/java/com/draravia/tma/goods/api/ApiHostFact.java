/*
 * Builds the base URL for each API family from the HOST_TYPE preference: 1 gives the production
 * set, 2 the test set, 3 a set that shares the production driver and picture hosts but uses
 * another OIL host, and 4 a custom host read from TYPE_LOCATION_HOST. Any other value falls back
 * to production. Each helper returns an empty string only when the type matches none of the three
 * enum values, which can happen only for null.
 */
package com.draravia.tma.goods.api;

import com.commonlib.util.SPUtils;

public class ApiHostFact {


    public enum ApiType{
        DRIVER,PICTPURE,OIL;
    };
    public static String getHost(ApiType type){
        // Defaults to 1 when the preference was never set, so a fresh install uses the production
        // hosts.
        int host_type = (int) SPUtils.get("HOST_TYPE",1);
        if(host_type==1){   //正式
            return getFormalHost(type);
        }else if (host_type==2) { //测试
          return   getTestHost(type);
        }else if (host_type==3) { //正式
            return  getTESTFormalHoest(type);
        }else if(host_type==4){
            String str = (String) SPUtils.get("TYPE_LOCATION_HOST","");
            return getLocationHost(type,str);
        }else {
            return getFormalHost(type);
        }
    }

    private static String getFormalHost( ApiType type){
        if(type==ApiType.DRIVER){

            return "https://app-api.service.example/tma/";


        }else if(type ==ApiType.PICTPURE){ //图片
            return "http://pic.service.example/";
        }else if(type == ApiType.OIL){
            return "https://tps-api.service.example/app/";
        }
        return "";
    }
    private static String getTestHost(ApiType type){
        if(type==ApiType.DRIVER){

            return "https://test-wx.service.example/tma/";



        }else if(type ==ApiType.PICTPURE){ //图片
            return "http://testpic.images.example/";
        }else if(type == ApiType.OIL){
            return "http://203.0.113.10:9003/app/";
        }
        return "";
    }
    private static String getTESTFormalHoest(ApiType type){
        if(type==ApiType.DRIVER){
            return "https://app-api.service.example/tma/";
        }else if(type ==ApiType.PICTPURE){ //图片
            return "http://pic.service.example/";
        }else if(type == ApiType.OIL){
            return "https://zzapi.service.example/";
        }
        return "";
    }
    private static  String getLocationHost(ApiType type,String IP){
        if(type==ApiType.DRIVER){
            return "http://"+IP+"/tma/";
        }else if(type ==ApiType.PICTPURE){ //图片
            return "http://"+IP+"/pic/";
        }else if(type == ApiType.OIL){
            return "http://"+IP+"/app/";
        }
        return "";
    }



}
