/*
 * Holds fixed app values and several code-to-label tables for merchant, account, service and
 * machine fields, each a static HashMap of string codes to Chinese display text. Each table has
 * two lookups: the Value method turns a code into its label, and the Key method scans the entries
 * to turn a label back into its code. The static blocks run in source order when the class is
 * first loaded, so every map is filled before any lookup method can run. Codes are compared as
 * exact strings, so "1" and "01" are different keys.
 */
package com.ralnonia.skb.ims.utils;

import java.util.HashMap;
import java.util.Map;

public class Constants {

    public static final int APP_WIDTH = 1080;
    public static final int APP_HEIGHT = 1920;
    public static final String ZD_CK_FWF = "0.05";


    /**
     * 保留几位整数 ，四位
     */
    public static  final int digitsLength=4;

    /**
     * 保留三个小数
     */
    public static final int spotDigits=3;
    /**
     * The only map created where it is declared; the other maps are created inside their own
     * static blocks. Code "4" is absent here, so getMerchantRealMarkValue("4") returns null.
     */
    static HashMap<String, String> merchantRealMark = new HashMap<String, String>();
    static HashMap<String, String> merchantProp;
    static HashMap<String, String> yingyeType;
    static HashMap<String, String> certificateType;
    static HashMap<String, String> accountType;
    static HashMap<String, String> serviceType;
    static HashMap<String, String> qrCodeServiceType;
    static HashMap<String, String> jsfsType;
    static HashMap<String, String> machineChannel;
    static HashMap<String, String> machineBackType;
    static {
        merchantRealMark.put("0", "普通商户");
        merchantRealMark.put("1", "优选商户");
        merchantRealMark.put("2", "其他商户");
        merchantRealMark.put("3", "智能POS");
        merchantRealMark.put("5", "瑞嘉无押金");
        merchantRealMark.put("6", "瑞嘉有押金");
    }
    /**
     * HashMap.get returns null for an unknown code, such as "9", and also for a null key.
     */
    public static String getMerchantRealMarkValue(String key) {
        return merchantRealMark.get(key);
    }
    /**
     * Reverse lookup by a linear scan that compares labels, for example "智能POS" gives "3". The
     * label must not be null, because equals is called on it. The method returns null when no
     * label matches.
     */
    public static String getMerchantRealMarkKey(String value) {
        for (Map.Entry<String, String> data : merchantRealMark.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    static
    {
        // Created in its static block rather than at its declaration. Because class loading runs
        // the block first, getMerchantPropValue never sees a null map.
        merchantProp = new HashMap<String, String>();
        merchantProp.put("1", "个体");
        merchantProp.put("2", "企业");
        merchantProp.put("3", "市场");
    }
    public static String getMerchantPropValue(String key) {
        return merchantProp.get(key);
    }
    /**
     * Same scan as getMerchantRealMarkKey; for example "企业" gives "2".
     */
    public static String getMerchantPropKey(String value) {
        for (Map.Entry<String, String> data : merchantProp.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    static
    {
        yingyeType = new HashMap<String, String>();
        yingyeType.put("1", "三证合一");
        yingyeType.put("2", "非三证合一");
    }
    public static String getYingYeTypeValue(String key) {
        return yingyeType.get(key);
    }
    public static String getYingYeTypeKey(String value) {
        for (Map.Entry<String, String> data : yingyeType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }
    static
    {
        certificateType = new HashMap<String, String>();
        // Holds a single code, so any key other than "0105" returns null.
        certificateType.put("0105", "身份证");
    }
    public static String getCertificateTypeValue(String key) {
        return certificateType.get(key);
    }
    public static String getCertificateTypeKey(String value) {
        for (Map.Entry<String, String> data : certificateType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    static
    {
        accountType = new HashMap<String, String>();
        // Keys are two-digit codes with a leading zero, so "0" or "1" finds nothing.
        accountType.put("00", "对公账户");
        accountType.put("01", "对私账户");
    }
    public static String getAccountTypeValue(String key) {
        return accountType.get(key);
    }
    public static String getAccountTypeKey(String value) {
        for (Map.Entry<String, String> data : accountType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    static
    {
        serviceType = new HashMap<String, String>();
        // Code "02" is put three times, and each put replaces the earlier label. The map ends with
        // three entries, and "02" maps to "借贷记S0". As a result, getServiceTypeKey("借记S0") and
        // getServiceTypeKey("贷记S0") return null.
        serviceType.put("01", "T1");
        serviceType.put("02", "借记S0");
        serviceType.put("02", "贷记S0");
        serviceType.put("02", "借贷记S0");
        serviceType.put("03", "D1");
    }
    public static String getServiceTypeValue(String key) {
        return serviceType.get(key);
    }
    public static String getServiceTypeKey(String value) {
        for (Map.Entry<String, String> data : serviceType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    static
    {
        // Holds the same pairs as jsfsType, but the two maps are filled separately, so a change to
        // one does not affect the other.
        qrCodeServiceType = new HashMap<String, String>();
        qrCodeServiceType.put("1", "T1");
        qrCodeServiceType.put("0", "T0");
    }
    public static String getQRCodeServiceTypeValue(String key) {
        return qrCodeServiceType.get(key);
    }
    public static String getQRCodeServiceTypeKey(String value) {
        for (Map.Entry<String, String> data : qrCodeServiceType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    static
    {
        jsfsType = new HashMap<String, String>();
        jsfsType.put("1", "T1");
        jsfsType.put("0", "T0");
    }
    public static String getJsfsTypeValue(String key) {
        return jsfsType.get(key);
    }
    public static String getJsfsTypeKey(String value) {
        for (Map.Entry<String, String> data : jsfsType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }

    static
    {
        machineChannel = new HashMap<String, String>();
        // Codes use two digits, "00" and "01", unlike the one-digit tables above.
        machineChannel.put("00", "总部采购");
        machineChannel.put("01", "自主选择");
    }
    public static String getMachineChannelValue(String key) {
        return machineChannel.get(key);
    }
    public static String getMachineChannelKey(String value) {
        for (Map.Entry<String, String> data : machineChannel.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }


    static
    {
        machineBackType = new HashMap<String, String>();
        // Codes start at "3"; "0" to "2" have no entry.
        machineBackType.put("3", "代理商");
        machineBackType.put("4", "商户");
    }
    public static String getMachineBackTypeValue(String key) {
        return machineBackType.get(key);
    }
    /**
     * Same label scan as the other Key methods; for example "商户" gives "4".
     */
    public static String getMachineBackTypeKey(String value) {
        for (Map.Entry<String, String> data : machineBackType.entrySet()) {
            if (value.equals(data.getValue())) {
                return data.getKey();
            }
        }
        return null;
    }


}
