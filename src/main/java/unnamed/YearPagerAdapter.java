/*
 * A recycler adapter that shows one row per year in the calendar's constraint span, counting from
 * the start year. Binding a row sets the year text, an accessibility description, a style and a
 * click listener for that year.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrotra.type.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class YearPagerAdapter extends AdapterBase {
   public final CalendarHost materialCalendar;

   public YearPagerAdapter(CalendarHost materialCalendar) {
      this.materialCalendar = materialCalendar;
   }

   @Override
   public final int getItemCount() {
      return this.materialCalendar.constraints.yearSpan;
   }

   @Override
   public final void onBindViewHolder(ViewHolderBase holder, int position) {
      YearViewHolder viewHolder = (YearViewHolder) holder;
      CalendarHost calendarHost = this.materialCalendar;
      // Position p shows the start year plus p, so position 0 is the start year itself.
      int year = calendarHost.constraints.start.year + position;
      TextView textView = viewHolder.textView;
      Object[] args = new Object[]{year};
      textView.setText(String.format(Locale.getDefault(), "%d", args));
      Context context = textView.getContext();
      String description;
      // Calendar field 1 is Calendar.YEAR, so this checks against the current year.
      if (CalendarUtils.getTodayCalendar().get(1) == year) {
         description = String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(year));
      } else {
         description = String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(year));
      }

      textView.setContentDescription(description);
      CalendarStyles styles = calendarHost.styles;
      Calendar calendar = CalendarUtils.getTodayCalendar();
      ItemStyle style;
      // A selected style beats the today style, which beats the plain style. One selected day
      // anywhere in that year is enough.
      if (calendar.get(1) == year) {
         style = (ItemStyle) styles.todayYearStyle;
      } else {
         style = (ItemStyle) styles.yearStyle;
      }

      for (Long day : (ArrayList<Long>) calendarHost.selector.getSelectedDays()) {
         // The today calendar is reused as scratch space to read the year of each selected day.
         calendar.setTimeInMillis(day);
         if (calendar.get(1) == year) {
            style = (ItemStyle) styles.selectedYearStyle;
         }
      }

      style.applyTo(textView);
      // A new listener is made on each bind and holds this row's year.
      textView.setOnClickListener(new SelectionClickListener(this, year));
   }

   @Override
   public final ViewHolderBase onCreateViewHolder(ViewGroup parent) {
      return new YearViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_year, parent, false));
   }
}
