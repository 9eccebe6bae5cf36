package com.gallero.maimaisimple.view.datepicker;

import java.io.Serializable;

/**
 * Holds the day types that DatePickerController reports: a single CalendarDay and a range of two
 * days.
 */
public class SimpleMonthAdapter {

    /**
     * One day of the calendar; month is 0-based as in java.util.Calendar.
     */
    public static class CalendarDay implements Serializable {
        private int year;
        private int month;
        private int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        @Override
        public String toString() {
            return year + "-" + (month + 1) + "-" + day;
        }
    }

    /**
     * A range: the first and the last selected day (last is null until the second tap).
     */
    public static class SelectedDays<K> implements Serializable {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }
}
