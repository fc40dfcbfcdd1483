/*
 * Groups string checks, masking, money formatting, values read from SharedPrefHelper, and request
 * signing. getSign turns a map into "name=value" pairs; getSigns sorts them, appends the key,
 * hashes them with MD5Utils.md5 and upper-cases the result.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.widget.EditText;

import com.google.gson.Gson;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StringUtils {

    /** Secret appended to every request signature as "&key=...". */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Object o) {
        // Goes through toString, so any object whose text is empty counts as empty.
        return o == null || isEmpty(o.toString());
    }

    /** The date of a "date time" text: the part before its first space, all of it without a space, "---" when empty. */
    public static String datePart(String time) {
        if (isEmpty(time)) return "---";
        int space = time.indexOf(" ");
        return space < 0 ? time : time.substring(0, space);
    }

    public static boolean isEditTextEmpty(EditText editText) {
        // Trimmed first, so a field holding only spaces counts as empty.
        return isEmpty(editText.getText().toString().trim());
    }

    public static boolean isPhoneEditTextEmpty(EditText editText) {
        return isEditTextEmpty(editText);
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isValidPhoneNum(String phone) {
        // matches needs the whole string to fit the pattern, so a number with a leading space
        // fails.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static boolean isPhone(String phone) {
        return isValidPhoneNum(phone);
    }

    public static boolean isValidPhoneNumWithEditText(EditText editText) {
        return isValidPhoneNum(editText.getText().toString().trim());
    }

    /** 13812345678 -> 138****5678 */
    public static String formatPhoneNumberByPass(String phone) {
        // The pattern is not anchored, so it masks every 11-digit run anywhere in the text; text
        // with no such run is returned unchanged.
        return isEmpty(phone) ? phone : phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /** Keeps the first front and last end characters and stars the rest. */
    public static String formatIdCardNoByPass(String no, int front, int end) {
        // With front 2 and end 2, "ABCDEFGH" becomes "AB****GH", while a text of 4 chars or fewer
        // comes back unchanged.
        if (isEmpty(no) || no.length() <= front + end) {
            return no;
        }
        StringBuilder sb = new StringBuilder(no.substring(0, front));
        for (int i = front; i < no.length() - end; i++) {
            sb.append('*');
        }
        return sb.append(no.substring(no.length() - end)).toString();
    }

    /** 1234.5 -> "1,234.50" */
    public static String formatMoney(double money) {
        return format("#,##0.00", RoundingMode.HALF_UP, money);
    }

    /** 4000.0 -> "4000", 12.345 -> "12.35" */
    public static String formatMoney2(double money) {
        return format("0.##", RoundingMode.HALF_UP, money);
    }

    /** Like formatMoney but never rounds up, so a balance is not overstated. */
    public static String formatMoney3(double money) {
        // DOWN truncates toward zero: 12.349 gives "12.34" and -12.349 gives "-12.34".
        return format("#,##0.00", RoundingMode.DOWN, money);
    }

    /** 1234.5 -> "1234.50", for input fields. */
    public static String formatMoney4(double money) {
        return format("0.00", RoundingMode.HALF_UP, money);
    }

    private static String format(String pattern, RoundingMode mode, double value) {
        // The grouping and decimal separators follow the default locale.
        DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(mode);
        return df.format(value);
    }

    public static String getNonceStr() {
        // Gives 32 lowercase hex chars from a random UUID.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getToken() {
        // These getters return the stored value, or "" or 0 when nothing has been saved.
        return SharedPrefHelper.getInstance().getString("app_token", "");
    }

    public static Long getUserID() {
        return SharedPrefHelper.getInstance().getLong("app_id", 0L);
    }

    public static Long getTXbankid() {
        return SharedPrefHelper.getInstance().getLong("tx_bankid", 0L);
    }

    public static void setTXbankid(long id) {
        SharedPrefHelper.getInstance().putLong("tx_bankid", id);
    }

    /**
     * Request signature: the "name=value" pairs sorted, joined with "&", followed by "&key=" and
     * SIGN_KEY, then MD5 in upper-case hex.
     */
    public static String getSign(Map<String, String> map) {
        List<String> params = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // A null value becomes the text "null".
            params.add(entry.getKey() + "=" + entry.getValue());
        }
        return getSigns(params);
    }

    public static String getSigns(List<String> params) {
        List<String> sorted = new ArrayList<>(params);
        // Whole pairs are sorted, not just keys: {b=2, a=1} is hashed as "a=1&b=2&key=" followed
        // by SIGN_KEY. An empty list hashes just "&key=" plus the key.
        Collections.sort(sorted);
        return MD5Utils.md5(String.join("&", sorted) + "&key=" + SIGN_KEY).toUpperCase();
    }

    public static <T> T jsonToObject(String json, Class<T> clazz) {
        // Uses a new Gson on each call; null or empty json gives null.
        return new Gson().fromJson(json, clazz);
    }
}
