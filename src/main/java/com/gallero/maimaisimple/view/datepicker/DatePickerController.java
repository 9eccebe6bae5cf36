/*
 * Callbacks a calendar picker uses to report a chosen day or date range and to learn its upper
 * year bound.
 */
package com.gallero.maimaisimple.view.datepicker;

public interface DatePickerController {

    void onDayOfMonthSelected(int year, int month, int day);

    void onDateRangeSelected(final SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays);

    int getMaxYear();
}
