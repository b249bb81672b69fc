/*
 * On click, builds a month from the stored month value and the picker's current monthOfYear
 * through CalendarMonth.create, clamps it into the picker's bounds, moves the picker there and
 * sets mode 1.
 */
package unnamed;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final YearPagerAdapter adapter;
    public final int month;

    public SelectionClickListener(YearPagerAdapter yearPagerAdapter, int i) {
        this.adapter = yearPagerAdapter;
        this.month = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CalendarPicker picker = this.adapter.materialCalendar;
        int i = picker.currentMonth.monthOfYear;
        CalendarMonth target = CalendarMonth.create(this.month, i);
        CalendarBounds bounds = picker.bounds;
        CalendarMonth end = bounds.end;
        CalendarMonth start = bounds.start;
        // clamp the chosen month into the allowed range
        if (target.compareWith(start) < 0) {
            // The start check runs before the end check, so a target below start always becomes
            // start, even when start lies after end.
            target = start;
        } else if (target.compareWith(end) > 0) {
            target = end;
        }
        picker.setCurrentMonth(target);
        picker.setMode(1);
    }
}
