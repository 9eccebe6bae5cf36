/*
 * A month picker and a day picker combined into one layout. The constructor builds month labels
 * "01" to "12" and day labels "1" to "30". onFinishInflate creates both pickers and wires their
 * listeners, so the view works only when it is inflated from XML. Ending a month scroll rebuilds
 * the day list for that month in the current year; at month index 0 the picker shows
 * DefalutlistDay instead, a day range that starts at a lower bound set by
 * setDayUpperlimitInitialValue. Each finished scroll posts a message to the Handler, which then
 * notifies the OnSelectingListener.
 */
package com.gallero.maimaisimple.view.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.gallero.maimaisimple.R;

import java.util.ArrayList;
import java.util.Date;

public class DatePicker extends LinearLayout {
	private OnSelectingListener onSelectingListener;
	private ScrollerNumberPicker pickerDate_Month;
	private ScrollerNumberPicker pickerDate_Day;

	// 临时记录
	private int tempTimerMonthIndex = -1;
	private int tempTimerDayIndex = -1;

	// 数据存储
	private ArrayList<String> listMonth = new ArrayList<String>();
	private ArrayList<String> listDay = new ArrayList<String>();
	
	// 数据存储
	private ArrayList<String> DefalutlistDay = new ArrayList<String>();
	private static final int REFRESH_VIEW = 0x001;

	public DatePicker(Context context) {
		this(context, null);
	}

	public DatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The lists are left empty in the layout editor preview.
		if (!isInEditMode()) {
			// 初始化数据源
			for (int i = 1; i <= 12; i++) {
				if (i < 10) {
					listMonth.add("0" + i);
				} else {
					listMonth.add("" + i);
				}
			}
			for (int i = 0; i < listMonth.size(); i++) {
				
			}
			for (int i = 1; i <=30; i++) {
				listDay.add("" + i);
			}
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Layout inflation calls this only after the view's own XML children are added; the picker
		// layout is then added to this view.
		LayoutInflater.from(getContext()).inflate(R.layout.picker_date, this);
		pickerDate_Month = (ScrollerNumberPicker) findViewById(R.id.pickerTimer_Month);
		pickerDate_Day = (ScrollerNumberPicker) findViewById(R.id.pickerTimer_Day);
		pickerDate_Month.setData(listMonth);
		pickerDate_Month.setDefault(0);
		pickerDate_Day.setData(listDay);
		pickerDate_Day.setDefault(0);

		pickerDate_Month
				.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
					@Override
					public void selecting(int id, String text) {

					}

					@Override
					public void endSelect(int id, String text) {
						System.out.println("id-->"+id+"text----->"+text);
						listDay.clear();
						// The bound comes from the selected month label and the current year; for
						// example, "02" in a leap year gives days 1 to 29. A label that is not a
						// number throws NumberFormatException.
						for (int i = 1; i <=getDaysInMonth(Integer.valueOf(pickerDate_Month.getItemText(id)), new Date().getYear() + 1900); i++) {
							listDay.add("" + i);
						}
						if (text.equals("") || text == null)
							return;
						if (tempTimerMonthIndex != id || (listMonth.size() > 1 && id == 0)) {
							System.out.println("endselect");
							String selectMonth = pickerDate_Month
									.getSelectedText();
							if (selectMonth == null || selectMonth.equals(""))
								return;
                            // Index 0 is the earliest month allowed, so it uses the bounded day
                            // list, and every other month uses the full list.
                            if (id == 0){
								pickerDate_Day.setData(DefalutlistDay);
							}else {
								pickerDate_Day.setData(listDay);
							}
							// Changing month always resets the day picker to its first entry.
							pickerDate_Day.setDefault(0);
							int listSize = pickerDate_Month.getListSize();
							if (id > listSize) {
								pickerDate_Month.setDefault(listSize-1);
							}
						}
						// Recorded whether or not the checks above ran, so the next scroll is
						// compared with this month index.
						tempTimerMonthIndex = id;
						Message message = new Message();
						message.what = REFRESH_VIEW;
						handler.sendMessage(message);
					}
				});
		pickerDate_Day
				.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
					@Override
					public void selecting(int id, String text) {
					}

					@Override
					public void endSelect(int id, String text) {
						System.out.println("id-->"+id+"text----->"+text);
						if (text.equals("") || text == null)
							return;
						
						// Only a changed day index triggers the range check, unlike the month
						// listener, which also checks index 0.
						if (tempTimerDayIndex != id) {
							String selectDay = pickerDate_Day
									.getSelectedText();
							if (selectDay == null || selectDay.equals(""))
								return;
							String selectMonth = pickerDate_Day
									.getSelectedText();
							if (selectMonth == null || selectMonth.equals(""))
								return;
							int lastDay = pickerDate_Day.getListSize();
							if (id > lastDay) {
								pickerDate_Day.setDefault(lastDay-1);
							}
						}
						tempTimerDayIndex = id;
						Message message = new Message();
						message.what = REFRESH_VIEW;
						handler.sendMessage(message);
					}
				});
	}

	/**
	 * Bound to the Looper of the thread that constructs the view.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case REFRESH_VIEW:
				if (onSelectingListener != null)
					onSelectingListener.selected(true);
				break;

			default:
				break;
			}

		}
	};

	public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
		this.onSelectingListener = onSelectingListener;
	}

	public String getMonthValue(){
		return pickerDate_Month.getSelectedText();
	}
	public String getDayValue(){
		return pickerDate_Day.getSelectedText();
	}
	
	public void setMonthUpperlimitInitialValue(String initialValue) {
		// Replaces the month list with unpadded labels from the given value to 12, for example "5"
		// gives "5" to "12"; the day list is not rebuilt.
		listMonth = new ArrayList<String>();
		// Integer.valueOf accepts leading zeros, so "05" and "5" both give 5.
		int intinitialValue = Integer.valueOf(initialValue);
		for (int i = intinitialValue; i <= 12; i++) {
			listMonth.add("" + i);
		}
		pickerDate_Month.setData(listMonth);
	}
	
	public void setDayUpperlimitInitialValue(String initialValue) {
		DefalutlistDay = new ArrayList<String>();
		int intinitialValue = Integer.valueOf(initialValue);
		// Builds zero-padded labels from the given value to 30, for example "7" gives "07" to
		// "30"; it does not pass them to the day picker.
		for (int i = intinitialValue; i <31; i++) {
			if (i<10){
				DefalutlistDay.add("0"+i);
			}else
			DefalutlistDay.add("" + i);
		}
	}

	public void setMonthInitialValue(String initialValue) {
		int n = listMonth.size();
		for (int i = 0; i < n; i++) {
			// The match is on exact text, so "5" does not match "05"; if nothing matches, the
			// selection is left as it is.
			if (initialValue.equals(listMonth.get(i))) {
				if (pickerDate_Month != null)
					pickerDate_Month.setDefault(i);
				break;
			}
		}
	}

	public void setDayInitialValue(String initialValue) {

		// When the selected month is the first in the list, the day picker switches to the bounded
		// list, and the day is looked up there.
		if (pickerDate_Month.getSelectedText().equals(listMonth.get(0))) {
			pickerDate_Day.setData(DefalutlistDay);
			int n = DefalutlistDay.size();
			for (int i = 0; i < n; i++) {
				if (initialValue.equals(DefalutlistDay.get(i))) {
					if (pickerDate_Day != null)
						pickerDate_Day.setDefault(i);
					return;
				}
			}
			return;
		}else {
			pickerDate_Day.setData(listDay);
			int n = listDay.size();
			for (int i = 0; i < n; i++) {
				if (initialValue.equals(listDay.get(i))) {
					if (pickerDate_Day != null)
						pickerDate_Day.setDefault(i);
					break;
				}
			}
		}
	}

	// month is 1-based (1 = January)
	private int getDaysInMonth(int month, int year) {
		// Gives 29 for February when the year is divisible by 4 but not by 100, or is divisible by
		// 400; for example, 2000 gives 29 and 1900 gives 28.
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			return 31;
		case 4:
		case 6:
		case 9:
		case 11:
			return 30;
		case 2:
			return (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) ? 29
					: 28;
		default:
			throw new IllegalArgumentException("Invalid Month");
		}
	}

	public interface OnSelectingListener {
		void selected(boolean selected);
	}

}
