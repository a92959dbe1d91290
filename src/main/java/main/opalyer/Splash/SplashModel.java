/*
 * Runs the server calls of a purchase flow and parses each JSON reply, treating status 1 as
 * success. getCfgInfo must succeed first, because it fills the OrgConfigPath endpoint fields that
 * every other method requests. Except for the config fetch, each request carries an MD5 sign
 * computed over a parameter string plus a fixed suffix, built from the same values placed in
 * params. Every method catches exceptions itself and reports failure through its return value
 * (null, null array slots or the code 2), so callers never see a throw.
 */
package main.opalyer.Splash;

import android.text.TextUtils;

import com.orange.org_player_new_alone86886gg.BuildConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import main.box.logical.LSign;
import main.opalyer.network.data.DParamValue;
import main.opalyer.network.data.UrlParam;
import main.opalyer.network.orgokhttp.webfac.DefaultHttp;
import main.opalyer.rbrs.utils.DeviceUtils;
import main.opalyer.rbrs.utils.OrgConfigPath;
import main.opalyer.rbrs.utils.TimeUtils;
import main.opalyer.root.orglog.OLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashModel {
    private String TAG = "SplashModel";

    public SplashModel() {
    }

    /**
     * Returns "OK" only when all six keys are present. JSONObject.getString throws on a missing
     * key, so a partial reply leaves the paths assigned before that key updated and returns null.
     */
    public String getCfgInfo() {
        HashMap<String, String> params = new HashMap();
        String isSuc = null;

        try {
            String response = (new DefaultHttp()).createGet().url(OrgConfigPath.orgBaseUrl).setParam(params).getResultSynBeString();


            JSONObject js = new JSONObject(response);

            OrgConfigPath.pathGenerate = js.getString("create_order");
            OrgConfigPath.pathGetCode = js.getString("get_code");
            OrgConfigPath.pathGetUserATs = js.getString("get_token_and_ts");
            OrgConfigPath.pathNotify = js.getString("android_huantv_callback");
            OrgConfigPath.pathQueryOrder = js.getString("get_goods_report");
            OLog.d("-------SplashModel----getCfgInfo", "pathNotify  " + OrgConfigPath.pathNotify);

            OrgConfigPath.PayCallback = js.getString("android_google_callback");
            isSuc = "OK";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuc;
    }

    public String getCode(String uid, String channel_id) {

        // The time is in whole seconds, so 5999 ms becomes 5. The same value goes into both params
        // and the sign string.
        long time = TimeUtils.getCurTimeMillis() / 1000L;

        List<DParamValue> express = new ArrayList();
        express.add(new DParamValue("alone", "android"));
        HashMap<String, String> params = new HashMap();
        params.put("uid", uid);
        params.put("time", time + "");
        params.put("channel_id", channel_id);
        params.put("game_id", BuildConfig.gameId);
        StringBuffer buffer = new StringBuffer();
        // The sign covers only these four fields, in alphabetical key order. For example, uid=7
        // and channel_id=3 give "channel_id=3&game_id=<gameId>&time=5&uid=7" followed by the
        // suffix. The source, plat_name and paltform fields added below are sent outside the sign.
        buffer.append("channel_id=" + channel_id + "&game_id=" + BuildConfig.gameId + "&time=" + time + "&uid=" + uid);
        buffer.append("YOUR_SIGN_SALT");
        String sign = LSign.getMD5(buffer.toString());
        params.put("source", "google_play");
        params.put("plat_name", "google_play");
        params.put("paltform", "2");
        String code = null;
        try {
            params.put("sign", sign);
            String response = (new DefaultHttp()).createPostEncrypt().url(OrgConfigPath.pathGetCode).setExpress(UrlParam.getHashValues(express)).
                    setParam(params).getResultSynBeString();
            OLog.i("------SplashModel--getCode---", " getCode " + response);
            JSONObject js = new JSONObject(response);
            int status = js.getInt("status");
            // Any status other than 1 leaves code null, the same result as a network or parse
            // failure.
            if (status == 1) {
                JSONObject jsData = js.getJSONObject("data");

                code = jsData.getString("code");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return code;
    }

    /**
     * Returns {token, ts} on status 1. Otherwise it returns null, including when data lacks either
     * key.
     */
    public String[] getUserATs(String channel_id) {
        String[] result = null;
        long time = TimeUtils.getCurTimeMillis() / 1000L;

        // Left empty, so this GET sends no extra express values, unlike getCode.
        List<DParamValue> express = new ArrayList();
        HashMap<String, String> params = new HashMap();
        params.put("channel_id", channel_id);
        params.put("game_id", BuildConfig.gameId);
        params.put("time", time + "");

        StringBuffer buffer = new StringBuffer();
        buffer.append("channel_id=" + channel_id + "&game_id=" + BuildConfig.gameId + "&time=" + time);
        buffer.append("YOUR_SIGN_SALT");
        String sign = LSign.getMD5(buffer.toString());
        params.put("sign", sign);

        try {
            String response = (new DefaultHttp()).createGet().url(OrgConfigPath.pathGetUserATs).setExpress(UrlParam.getHashValues(express)).
                    setParam(params).getResultSynBeString();
            OLog.i("------SplashModel--getUserATs---", " getUserATs " + response);
            JSONObject js = new JSONObject(response);
            int status = js.getInt("status");
            if (status == 1) {
                JSONObject jsData = js.getJSONObject("data");
                String token = jsData.getString("token");
                String ts = jsData.getString("ts");

                result = new String[2];
                result[0] = token;
                result[1] = ts;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Always returns a non-null three-element array {order, price, goods_name}. On failure the
     * slots stay null, so callers have to test result[0] rather than the array itself.
     */
    public String[] getGenerateOrder(String code, String token, String channel_id, String ts, String goods_num) {
        String rs = null;

        List<DParamValue> express = new ArrayList();
        express.add(new DParamValue("alone", "android"));
        HashMap<String, String> params = new HashMap();
        params.put("ts", "" + ts);
        params.put("token", token);
        params.put("code", code);
        params.put("game_id", BuildConfig.gameId);
        // The goods id is fixed at 9999 and repeated in the sign string below, so the two values
        // must change together.
        params.put("goods_id", 9999 + "");
        params.put("goods_num", goods_num);
        params.put("channel_id", channel_id);
        params.put("channel_type", "2");


        StringBuffer buffer = new StringBuffer();
        buffer.append("channel_id=" + channel_id);
        buffer.append("&channel_type=2");
        buffer.append("&code=" + code);
        buffer.append("&game_id=" + BuildConfig.gameId);
        buffer.append("&goods_id=" + 9999);
        buffer.append("&goods_num=" + goods_num);
        buffer.append("&token=" + token);
        // Here the suffix is joined with "&" after ts, unlike the other sign strings, which append
        // their suffix directly.
        buffer.append("&ts=" + ts + "&YOUR_ORDER_SIGN_KEY");
        String signStr = LSign.getMD5(buffer.toString());

        // ip_addr is set after the sign is computed, so the device id is sent but not signed.
        params.put("ip_addr", DeviceUtils.getDeviceId());
        params.put("sign", signStr);

        String[] result = new String[3];

        try {
            rs = (new DefaultHttp()).createPostEncrypt().url(OrgConfigPath.pathGenerate).setExpress(UrlParam.getHashValues(express)).
                    setParam(params).getResultSynBeString();


            JSONObject js = new JSONObject(rs);
            OLog.i("--------SplashModel--getGenerateOrder---", "----getGenerateOrder " + js);
            int status = js.getInt("status");
            if (status == 1) {
                JSONObject jsData = js.getJSONObject("data");
                // If data lacks "price" or "goods_name", getString throws after order is already
                // stored, leaving only result[0] filled.
                result[0] = jsData.getString("order");

                result[1] = jsData.getString("price");
                result[2] = jsData.getString("goods_name");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String queryOrder(String uid, String channel_id) {
        HashMap<String, String> params = new HashMap();
        params.put("uid", uid);
        params.put("plat_id", channel_id);
        params.put("goods_id", "1");
        params.put("gindex", BuildConfig.gameId);
        List<DParamValue> express = new ArrayList();
        // The same four values go both into express and into params, and the sign string lists
        // them in this order rather than alphabetically.
        express.add(new DParamValue("uid", uid));
        express.add(new DParamValue("plat_id", channel_id));
        express.add(new DParamValue("goods_id", "1"));
        express.add(new DParamValue("gindex", BuildConfig.gameId));
        StringBuffer buffer = new StringBuffer();
        buffer.append("uid=" + uid + "&plat_id=" + channel_id + "&goods_id=1" + "&gindex=" + BuildConfig.gameId);
        buffer.append("YOUR_SIGN_SALT");
        String sign = LSign.getMD5(buffer.toString());
        String orderId = null;

        try {
            params.put("sign", sign);

            String response = (new DefaultHttp()).createGet().url(OrgConfigPath.pathQueryOrder)
                    .setExpress(UrlParam.getHashValues(express)).setParam(params).getResultSynBeString();

            JSONObject js = new JSONObject(response);
            int status = js.getInt("status");
            if (status == 1) {
                JSONArray jsArray = js.getJSONArray("data");
                String price = jsArray.getString(0);
                if (!TextUtils.isEmpty(price)) {
                    // A price that is not an integer string makes Integer.valueOf throw
                    // NumberFormatException, which the catch below absorbs.
                    int needPrice = Integer.valueOf(price);
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return orderId;
    }

    /**
     * Returns 1 only when the callback replies with status 1. Every other outcome, including
     * exceptions, returns 2.
     */
    public int sendServerNotify(String code, String token, String channel_id, String ts, String uid, String cgOrder, String googleOrder, int price, String googID) {

        StringBuffer buffer = new StringBuffer();
        buffer.append("token=" + token + "&ts=" + ts + "&gindex=" + BuildConfig.gameId);
        buffer.append("&cg_order_id=" + cgOrder + "&trade_no=" + googleOrder + "&ext=" + uid);
        // coin_num uses integer division, so a price of 1999 yields 19, while total_fee below
        // sends the full 1999.
        buffer.append("&plat_id=" + channel_id + "&coin_num=" + price / 100 + "&code=" + code);
        buffer.append("YOUR_SIGN_SALT");
        String signStr = LSign.getMD5(buffer.toString());

        HashMap<String, String> params = new HashMap();
        params.put("token", token);
        params.put("ts", ts);
        params.put("gindex", BuildConfig.gameId);
        params.put("cg_order_id", cgOrder);
        params.put("trade_no", googleOrder);
        params.put("ext", uid);
        params.put("plat_id", channel_id);
        params.put("coin_num", price / 100 + "");
        params.put("code", code);
        params.put("sign", signStr);
        // goods_id, channel_type and total_fee are added after the sign, so they are sent but not
        // signed.
        params.put("goods_id", 9999 + "");
        params.put("channel_type", "2");
        params.put("total_fee", price + "");

        int pay_status = 2;
        try {

            // This request sends only params, with no express values.
            String response = (new DefaultHttp()).createGet().url(OrgConfigPath.PayCallback).
                    setParam(params).getResultSynBeString();
            JSONObject js = new JSONObject(response);
            int status = js.getInt("status");
            if (status == 1) {
                OLog.d("DSDS", "购买上报成功");
                return 1;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        OLog.d("DSDS", "购买上报失败");
        return pay_status;
    }

}
