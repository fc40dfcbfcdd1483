/*
 * Pins the app's utility helpers with plain JUnit and no Robolectric: date formatting and parsing,
 * pinyin conversion and letter sorting of a city list, cache size formatting, request signing over
 * header pairs, and money and phone number formatting.
 */
package com.bribevan.smartlogistics.consignor.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZItemEntity;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.LettersComparator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class UtilsRulesTest {

    @Test
    public void datesFormatAndParse() {
        Calendar day = Calendar.getInstance();
        // clear() drops the current time and millis, so only the set date matters. In the third
        // pattern the zeros and colons are not pattern letters and print as literals.
        day.clear();
        day.set(2023, Calendar.MARCH, 5);
        assertEquals("2023-03-05", DateFormatUtils.getDateStr(day.getTime(), "yyyy-MM-dd"));
        assertEquals("2023.03.05", DateFormatUtils.getDateStr(day.getTime(), "yyyy.MM.dd"));
        assertEquals("2023-03-05 00:00:00", DateFormatUtils.getDateStr(day.getTime(), "yyyy-MM-dd 00:00:00"));

        String format = "yyyy-MM-dd HH:mm:ss";
        // 90061000 ms is one day, one hour, one minute and one second: 86400000 + 3600000 + 60000
        // + 1000.
        assertEquals(90061000L, MyTimeUtils.getDatelongMills(format, "2023-03-06 01:01:01")
                - MyTimeUtils.getDatelongMills(format, "2023-03-05 00:00:00"));
        // Formats now with the same pattern, so the string is always today.
        assertTrue(MyTimeUtils.isToday(new SimpleDateFormat(format).format(new Date())));
        assertFalse(MyTimeUtils.isToday("2000-01-01 08:00:00"));
    }

    @Test
    public void cityListSortsByPinyinInitialWithOthersLast() {
        assertEquals("beijing", PinyinUtils.getPingYin("北京"));
        // Characters that are not Chinese pass through unchanged, and only 武汉 becomes pinyin.
        assertEquals("A-wuhan", PinyinUtils.getPingYin("A-武汉"));
        List<AZItemEntity<String>> list = new ArrayList<>();
        for (String name : new String[]{"上海", "3号码头", "北京", "广州"}) {
            AZItemEntity<String> item = new AZItemEntity<>();
            item.setValue(name);
            String first = PinyinUtils.getPingYin(name).substring(0, 1).toUpperCase();
            // The sort letter is the first pinyin character uppercased, or # when it is not A to
            // Z, as for 3号码头.
            item.setSortLetters(first.matches("[A-Z]") ? first : "#");
            list.add(item);
        }
        Collections.sort(list, new LettersComparator());
        List<String> names = new ArrayList<>();
        for (AZItemEntity<String> item : list) {
            names.add(item.getValue());
        }
        // # must sort after every letter: B, G, S, then #.
        assertEquals("[北京, 广州, 上海, 3号码头]", names.toString());
    }

    @Test
    public void cacheSizeFormats() {
        assertEquals("0.00B", AppDataCleanManager.getFormatSize(0));
        // 1536 / 1024 = 1.5, printed with two decimals and the KB unit.
        assertEquals("1.50KB", AppDataCleanManager.getFormatSize(1536));
        assertEquals("2.00MB", AppDataCleanManager.getFormatSize(2 * 1024 * 1024));
    }

    @Test
    public void requestsAreSignedOverTheSortedPairsWhateverTheirOrder() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Nonce-Str", "n1");
        headers.put("mobile", "13800000001");
        headers.put("Access-Id", "id");
        String sign = StringUtils.getSign(headers);
        assertEquals("900150983CD24FB0D6963F7D28E17F72", MD5Utils.md5("abc").toUpperCase());
        // The signature is the uppercased MD5 of the pairs sorted by key and joined with &, plus a
        // trailing key pair. Access-Id and Nonce-Str sort before mobile because uppercase letters
        // come first by char code.
        assertEquals(MD5Utils.md5("Access-Id=id&Nonce-Str=n1&mobile=13800000001&key=YOUR_SIGN_KEY").toUpperCase(), sign);
        headers.put("mobile", "13800000002");
        // Changing one value changes the signature.
        assertFalse(sign.equals(StringUtils.getSign(headers)));
    }

    @Test
    public void moneyAndPhoneNumbers() {
        assertEquals("1,234.50", StringUtils.formatMoney(1234.5));
        assertEquals("12.35", StringUtils.formatMoney2(12.345));
        // formatMoney2 rounds to two places but prints a whole number with no decimals.
        assertEquals("4000", StringUtils.formatMoney2(4000.0));
        // formatMoney3 cuts off rather than rounds, so 1234.999 gives 1,234.99.
        assertEquals("1,234.99", StringUtils.formatMoney3(1234.999));
        assertEquals("0.10", StringUtils.formatMoney4(0.1));
        assertTrue(StringUtils.isValidPhoneNum("13800000001"));
        assertFalse(StringUtils.isValidPhoneNum("1380000000"));
        // Ten digits fail, and so does a leading 2.
        assertFalse(StringUtils.isValidPhoneNum("23800000001"));
        // The middle four digits are masked.
        assertEquals("138****0001", StringUtils.formatPhoneNumberByPass("13800000001"));
    }
}
