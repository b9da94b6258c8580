/*
 * Helpers for fee and rate maps and for password text. isAllZero reports whether every map's "fee"
 * and "rate" values are zero. passwordStrong grades a non-empty password as weak, medium or strong
 * by testing regexes in a fixed order; it returns a failure label for empty text.
 */
package com.ralnonia.skb.ims.utils;

import android.text.TextUtils;

import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;

import java.util.List;
import java.util.Map;

public class RyxUtil {




    /**
     * 判断返佣的费率或费用是否都为零
     * @param maplist
     * @return boolean true 都为零，false 不都为零
     */
    public static boolean isAllZero(List<Map> maplist){
        boolean flag = true;
        // A null or empty list returns true, and a map with neither key counts as zero.
        if (maplist != null) {
            for (int i = 0; i < maplist.size(); i++) {
                Map<String, Object> map = maplist.get(i);
                if (map.containsKey("fee")) {
                    double d_fee = MapUtil.getDouble(map, "fee", 0.0);
                    if (d_fee != 0) {
                        // The loop goes on after the first non-zero value and logs each one. For
                        // example, [{fee:0},{rate:0.5}] returns false.
                        flag = false;
                        LogUtil.showLog("fee:"+d_fee + "  flag:"+flag);
                    }
                }
                if (map.containsKey("rate")) {
                    double d_rate = MapUtil.getDouble(map, "rate", 0.0);
                    if (d_rate != 0) {
                        flag = false;
                        LogUtil.showLog("rate:"+d_rate + "  flag:"+flag);
                    }
                }
            }
        }
        LogUtil.showLog(" 最后打印的 flag:"+flag);
        return flag;
    }

    /**
     * 判断密码安全等级
     */
    private String passwordStrong(String passwordStr) {
        String pswLevelTxt = "";
        // Only empty text gets the failure label; a null string skips this branch and reaches
        // matches.
        if (TextUtils.equals("", passwordStr)) {
            pswLevelTxt = "出现故障";
        } else {
            String regexZ = "\\d*";
            String regexS = "[a-zA-Z]+";
            String regexT = "\\W+$";
            String regexZT = "\\D*";
            String regexST = "[\\d\\W]*";
            String regexZS = "\\w*";
            String regexZST = "[\\w\\W]*";
            // Order decides the grade: "123" and "!!" are weak, "abc!" has no digit and is medium,
            // "a1" matches \w* and is medium, and "a1!" falls through to strong.
            if (passwordStr.matches(regexZ)) {
                pswLevelTxt = "弱";
            } else if (passwordStr.matches(regexS)) {
                pswLevelTxt = "弱";

            } else if (passwordStr.matches(regexT)) {
                pswLevelTxt = "弱";

            } else if (passwordStr.matches(regexZT)) {
                pswLevelTxt = "中";

            } else if (passwordStr.matches(regexST)) {
                pswLevelTxt = "中";
            } else if (passwordStr.matches(regexZS)) {
                pswLevelTxt = "中";
            } else if (passwordStr.matches(regexZST)) {
                // [\w\W]* matches any text, so a non-empty password always gets a grade.
                pswLevelTxt = "强";
            }
        }
        return pswLevelTxt;
    }
}
