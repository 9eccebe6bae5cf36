/*
 * A plain holder for a year, month, day, hour, minute and second. It can be built from a compact
 * digit string, formatted as a date-time text and compared by day and by time of day.
 */
package com.gallero.maimaisimple.view.picker;

public class DateDataBean {
	private long year;
	private long month;
	private long day;
	private long hour;
	private long min;
	private long s;
	
	public DateDataBean(){
		super();
	}
	
	public DateDataBean(String mTime){
		super();
		// The string is read by position: characters 0-3 are the year, 4-5 the month, 6-7 the day,
		// 8-9 the hour and 10-11 the minute. Shorter input throws StringIndexOutOfBoundsException,
		// and non-digits throw NumberFormatException.
		year = Integer.valueOf(mTime.substring(0, 4));
		month = Integer.valueOf(mTime.substring(4, 6));
		day = Integer.valueOf(mTime.substring(6, 8));
		hour = Integer.valueOf(mTime.substring(8, 10));
		min = Integer.valueOf(mTime.substring(10, 12));
		s = 0;
	}
	
	public DateDataBean(long year, long month, long day, long hour, long min,
			long s) {
		super();
		this.year = year;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.min = min;
		this.s = s;
	}

	public long getYear() {
		return year;
	}

	public void setYear(long year) {
		this.year = year;
	}

	public long getMonth() {
		return month;
	}

	public void setMonth(long month) {
		this.month = month;
	}

	public long getDay() {
		return day;
	}

	public void setDay(long day) {
		this.day = day;
	}

	public long getHour() {
		return hour;
	}

	public void setHour(long hour) {
		this.hour = hour;
	}

	public long getMin() {
		return min;
	}

	public void setMin(long min) {
		this.min = min;
	}

	public long getS() {
		return s;
	}

	public void setS(long s) {
		this.s = s;
	}
	
	@Override
	public String toString() {
		// Month, day, hour and minute are padded to two digits, for example 5 becomes "05". The
		// seconds are always written as "00", whatever the value of s.
		return new StringBuilder()
		.append(year).append("-")
		.append(month<10?"0"+month:month).append("-")
		.append(day<10?"0"+day:day).append(" ")
		.append(hour<10?"0"+hour:hour).append(":")
		.append(min<10?"0"+min:min).append(":")
		.append("00")
				.toString();
	}
	
	public static boolean isSame(DateDataBean mDateDataBean, DateDataBean mNowDayDateDataBean){
		// True only on the same calendar day when the first time is not later than the second,
		// compared by hour and then minute; for example, 10:30 against 10:45 gives true, while
		// 11:00 against 10:45 gives false.
		return 
				mDateDataBean.getYear()==mNowDayDateDataBean.getYear()
				&&
				mDateDataBean.getMonth()==mNowDayDateDataBean.getMonth()
				&&
				mDateDataBean.getDay()==mNowDayDateDataBean.getDay()
				&&
				(mDateDataBean.getHour() < mNowDayDateDataBean.getHour() || (
						(mDateDataBean.getHour()==mNowDayDateDataBean.getHour()
				&&
				(mDateDataBean.getMin()==mNowDayDateDataBean.getMin() || mDateDataBean.getMin()<mNowDayDateDataBean.getMin()))));
	}
}
