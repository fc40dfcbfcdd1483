// Stand-in for the wzh calendar module (not served): one day of the calendar row.
package com.wzh.calendar.bean;

public class DateEntity {
    public String date;
    public String weekName;
    public boolean isToday;
    public long million;

    @Override
    public String toString() {
        return "DateEntity{date='" + date + "', weekName='" + weekName + "', isToday=" + isToday + ", million=" + million + "}";
    }
}
