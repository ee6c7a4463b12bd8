/*
 * Builds a verification-code check request that carries, besides mobile and code, ten public
 * string fields describing the moment of construction. The constructor calls each getGblMesStr_N
 * getter purely for its side effect: every getter recomputes its value, stores it in the matching
 * field and returns it. Values 0 to 5, 8 and 9 come from a fresh Calendar, while 6 and 7 are
 * derived from the minute string stored by getter 4. Calling any getter later overwrites that
 * field with a newly computed value.
 */
package com.draravia.tma.goods.bean.requestbean;

import com.commonlib.basebean.BaseRequestBean;

import java.util.Calendar;

public class VerifyCodeRequest extends BaseRequestBean {

    /*
     * mobile:  手机号
     * code: 验证码
     * */
    private String mobile;
    private String code;

    public VerifyCodeRequest(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;

        /*
         *
         *初始化gblMesStr_0~9，随请求字段一起提交
         * */

        getGblMesStr_0();//当前年
        getGblMesStr_1();//当前月份
        getGblMesStr_2();//当前日期
        getGblMesStr_3();//当前小时
        getGblMesStr_4();//当前分钟
        getGblMesStr_5();//当前秒
        // Getters 6 and 7 parse gblMesStr_4, so they must run after getGblMesStr_4 has stored a
        // minute in it.
        getGblMesStr_6();//随机数
        getGblMesStr_7();//自定义方式
        getGblMesStr_8();//一年中的第几周
        getGblMesStr_9();//上午/下午标记

    }

    //当前年
    public String gblMesStr_0 = "";

    /**
     * Each getter takes its own Calendar.getInstance(), so the ten values are read at slightly
     * different instants and a second or minute can roll over between calls.
     */
    public String getGblMesStr_0() {
        Calendar c1 = Calendar.getInstance();
        gblMesStr_0 = Integer.toString(c1.get(Calendar.YEAR));
        return gblMesStr_0;
    }

    //当前月
    public String gblMesStr_1 = "";

    public String getGblMesStr_1() {
        Calendar c1 = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the +1 turns January's 0 into "1" and December's 11
        // into "12".
        gblMesStr_1 = Integer.toString(c1.get(Calendar.MONTH) + 1);
        return gblMesStr_1;
    }

    //当前日期
    public String gblMesStr_2 = "";

    public String getGblMesStr_2() {
        Calendar c1 = Calendar.getInstance();
        gblMesStr_2 = Integer.toString(c1.get(Calendar.DATE));
        return gblMesStr_2;
    }

    //当前小时
    public String gblMesStr_3 = "";

    public String getGblMesStr_3() {
        Calendar c1 = Calendar.getInstance();
        // HOUR_OF_DAY is the 24-hour clock, so 3 pm gives "15".
        gblMesStr_3 = Integer.toString(c1.get(Calendar.HOUR_OF_DAY));
        return gblMesStr_3;
    }

    //当前分钟
    public String gblMesStr_4 = "";

    public String getGblMesStr_4() {
        Calendar c1 = Calendar.getInstance();
        gblMesStr_4 = Integer.toString(c1.get(Calendar.MINUTE));
        return gblMesStr_4;
    }

    //当前秒
    public String gblMesStr_5 = "";

    public String getGblMesStr_5() {
        Calendar c1 = Calendar.getInstance();
        gblMesStr_5 = Integer.toString(c1.get(Calendar.SECOND));
        return gblMesStr_5;
    }

    //随机数，分钟为奇数时取4位以内，否则取8位以内
    public String gblMesStr_6 = "";

    public String getGblMesStr_6() {
        // Uses the stored minute rather than reading the clock again, so the parity test matches
        // gblMesStr_4 even if the minute has since changed.
        Integer minute = Integer.valueOf(gblMesStr_4);
        if (minute % 2 == 1) {
            // Odd minute: Math.random() lies in [0,1), so truncation gives 0 to 9999, e.g. 0.12345
            // becomes 1234.
            Double d = Math.random() * 10000;
            Integer rand = Integer.valueOf(d.intValue());
            gblMesStr_6 = Integer.toString(rand);

        } else {
            // Even minute, including 0: the range is 0 to 99999999, e.g. 0.5 becomes 50000000.
            Double d = Math.random() * 100000000;
            Integer rand = Integer.valueOf(d.intValue());
            gblMesStr_6 = Integer.toString(rand);
        }
        return gblMesStr_6;
    }

    //分钟自定义公式--->根据余数进行计算
    public String gblMesStr_7 = "";

    public String getGblMesStr_7() {
        // Only four results are possible: an odd minute such as 7 gives "4"; an even one with m %
        // 3 == 2, e.g. 8, gives "2"; m % 3 == 0, e.g. 6, gives (0+0+0+2)*(0+0) = "0"; m % 3 == 1,
        // e.g. 4, gives (0+1+1+2)*(1+1) = "8".
        Integer m = Integer.valueOf(gblMesStr_4);

        if (m % 2 == 1) {
            // For any odd m, each m % 2 is 1, so the sum is always 4.
            gblMesStr_7 = Integer.toString(m % 2 + m % 2 + m % 2 + m % 2);
        } else if (m % 3 == 2) {
            // * and % share precedence and group left to right, so for m = 8 this is
            // ((((8%3)*8)%3)*8)%3: 2*8 = 16, 16%3 = 1, 1*8 = 8, 8%3 = 2.
            gblMesStr_7 = Integer.toString(m % 3 * m % 3 * m % 3);
        } else {
            gblMesStr_7 = Integer.toString((m % 2 + m % 3 + m % 3 + 2) * (m % 3 + m % 3));

        }
        return gblMesStr_7;
    }

    //一年中的第几周
    public String gblMesStr_8 = "";

    public String getGblMesStr_8() {
        Calendar c1 = Calendar.getInstance();
        // WEEK_OF_YEAR follows the default locale's week rules, so the same date can yield
        // different numbers on differently configured devices.
        gblMesStr_8 = Integer.toString(c1.get(Calendar.WEEK_OF_YEAR));
        return gblMesStr_8;
    }

    //上午/下午标记
    public String gblMesStr_9 = "";

    public String getGblMesStr_9() {
        Calendar c1 = Calendar.getInstance();
        // AM_PM is 0 before noon and 1 from noon on.
        gblMesStr_9 = Integer.toString(c1.get(Calendar.AM_PM));
        return gblMesStr_9;
    }
}
