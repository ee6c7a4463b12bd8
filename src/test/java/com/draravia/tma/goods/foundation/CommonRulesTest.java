/*
 * Checks, with no screen open, the shared rules the app builds on. Stored preferences answer in
 * the type of the default given. A fresh request bean carries the stored user id, user type,
 * company and location. The host type picks the base URL for each API. The string helpers format
 * amounts and bank card numbers.
 */
package com.draravia.tma.goods.foundation;

import com.commonlib.basebean.BaseRequestBean;
import com.commonlib.util.CommentUtil;
import com.commonlib.util.SPUtils;
import com.draravia.tma.goods.api.ApiHostFact;
import com.draravia.tma.goods.utils.StringUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.draravia.tma.goods.api.ApiHostFact.ApiType.DRIVER;
import static com.draravia.tma.goods.api.ApiHostFact.ApiType.OIL;
import static com.draravia.tma.goods.api.ApiHostFact.ApiType.PICTPURE;
import static org.junit.Assert.assertEquals;

/** Rules the screens rest on: stored settings, the identity every request carries, hosts, number formats. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @Test
    public void preferencesAnswerInTheDefaultsType() {
        SPUtils.put("HOST_TYPE", 4);
        SPUtils.put("COMPANY_ID", 2001);
        assertEquals(4, SPUtils.get("HOST_TYPE", 1));
        // COMPANY_ID was stored as the int 2001, yet it reads back as "2001" because the default
        // passed is a string.
        assertEquals("2001", SPUtils.get("COMPANY_ID", ""));
        // A key that was never stored gives back the default, here 7.
        assertEquals(7, SPUtils.get("MISSING", 7));
    }

    @Test
    public void everyRequestCarriesTheStoredIdentityAndLocation() {
        SPUtils.put("USER_ID", "1002");
        SPUtils.put("USER_TYPE", "JJR");
        SPUtils.put("COMPANY_ID", "2001");
        // The location is stored as a JSON string, and the request carries its two numbers as Lat
        // and Lng.
        SPUtils.put("location", "{\"locationLat\":37.87,\"locationLng\":112.55}");
        // The bean is new and nothing is set on it, so every value checked below comes from the
        // preferences set above.
        JsonObject json = new JsonParser().parse(CommentUtil.getJson(new BaseRequestBean())).getAsJsonObject();
        assertEquals("1002", json.get("userId").getAsString());
        assertEquals("JJR", json.get("userType").getAsString());
        assertEquals("2001", json.get("companyId").getAsString());
        assertEquals(37.87, json.get("Lat").getAsDouble(), 1e-9);
        assertEquals(112.55, json.get("Lng").getAsDouble(), 1e-9);
    }

    @Test
    public void eachHostTypeNamesItsHosts() {
        // Types 1 to 3 give fixed hosts. Type 4 builds the URLs from the stored
        // TYPE_LOCATION_HOST, with tma, app or pic as the path for each API.
        SPUtils.put("HOST_TYPE", 1);
        assertEquals("https://app-api.service.example/tma/", ApiHostFact.getHost(DRIVER));
        assertEquals("https://tps-api.service.example/app/", ApiHostFact.getHost(OIL));
        SPUtils.put("HOST_TYPE", 2);
        assertEquals("http://testpic.images.example/", ApiHostFact.getHost(PICTPURE));
        SPUtils.put("HOST_TYPE", 3);
        assertEquals("https://zzapi.service.example/", ApiHostFact.getHost(OIL));
        SPUtils.put("HOST_TYPE", 4);
        SPUtils.put("TYPE_LOCATION_HOST", "127.0.0.1:8080");
        assertEquals("http://127.0.0.1:8080/tma/", ApiHostFact.getHost(DRIVER));
        assertEquals("http://127.0.0.1:8080/app/", ApiHostFact.getHost(OIL));
        assertEquals("http://127.0.0.1:8080/pic/", ApiHostFact.getHost(PICTPURE));
    }

    @Test
    public void amountsDropTrailingZerosAndCardsAreMasked() {
        // The first two calls keep two decimals at most: "2762.50" loses its trailing zero to
        // become "2762.5", and 12.345 becomes "12.35". 32.0 with false gives "32", and text that
        // is not a number, such as 面议, comes back unchanged.
        assertEquals("2762.5", StringUtils.strDeleteDecimalPoint("2762.50", true));
        assertEquals("12.35", StringUtils.strDeleteDecimalPoint(12.345, true));
        assertEquals("32", StringUtils.strDeleteDecimalPoint(32.0, false));
        assertEquals("面议", StringUtils.strDeleteDecimalPoint("面议", false));
        assertEquals("250", StringUtils.subZeroAndDot("250.00"));
        // A 16-digit card shows only its last four digits, after three masked groups.
        assertEquals("**** **** **** 7890", StringUtils.bankNum("6222021234567890"));
        // Digits are grouped in fours and the last group may be shorter, so ten digits give groups
        // of 4, 4 and 2.
        assertEquals("6222 0212 34", StringUtils.addSpaceByCredit("6222021234"));
    }
}
