package com.beldetia.common.annotations;

import com.beldetia.common.annotations.util.Quarters;

import java.util.Calendar;

/**
 * Specifies the date when API is removed.
 * 
 */
public enum RemovalDate {
    JAN_01_2016(2016, 1), APR_01_2016(2016, 2), JUL_01_2016(2016, 3), OCT_01_2016(
            2016, 4), JAN_01_2017(2017, 1), APR_01_2017(2017, 2), JUL_01_2017(
            2017, 3), OCT_01_2017(2017, 4);

    private Calendar calendar;

    private RemovalDate(int year, int quarter) {
        this.calendar = firstDayOfQuarter(year, quarter);
    }

    /**
     * This method returns true if the date this object represent has passed.
     * 
     * @return true, if this date has passed, false otherwise
     */
    public boolean isPassed() {
        // Compared against the current time on every call.
        return calendar.before(Calendar.getInstance());
    }

    private static Calendar firstDayOfQuarter(int year, int quarter) {
        Calendar cal = Calendar.getInstance();
        // Quarter must be 1 to 4 or this throws; APR_01_2016 gives month index 3, April 1. Time of
        // day is kept from class loading.
        cal.set(year,
                Quarters.STARTING_MONTHS[quarter - 1], 1);
        return cal;
    }
}
