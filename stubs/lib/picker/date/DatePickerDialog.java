package lib.picker.date;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Stand-in for the date picker dialog library that the app uses (not served here): a dialog with
 * a date picker between a minimum and a maximum year; OK reports the date (month 1 to 12), and
 * cancel or back reports the cancel.
 */
public final class DatePickerDialog {

    private DatePickerDialog() {
    }

    public interface OnDateSelectedListener {
        void onDateSelected(DialogInterface dialog, int year, int month, int day);

        void onCancel(DialogInterface dialog);
    }

    public static class Builder {
        private final Context context;
        private int minYear = 1900;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private int backgroundColor = 0xFFFFFFFF;
        private OnDateSelectedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder with(Context context) {
            return new Builder(context);
        }

        public Builder maxYear(int year) {
            maxYear = year;
            return this;
        }

        public Builder minYear(int year) {
            minYear = year;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder listener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialog build() {
            final DatePicker picker = new DatePicker(context);
            picker.setBackgroundColor(backgroundColor);
            Calendar min = Calendar.getInstance(), max = Calendar.getInstance();
            min.set(minYear, Calendar.JANUARY, 1);
            max.set(maxYear, Calendar.DECEMBER, 31);
            picker.setMinDate(min.getTimeInMillis());
            picker.setMaxDate(max.getTimeInMillis());
            Calendar today = Calendar.getInstance();
            picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
            return new AlertDialog.Builder(context)
                    .setView(picker)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onDateSelected(dialog,
                            picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                    .setOnCancelListener(dialog -> listener.onCancel(dialog))
                    .create();
        }
    }
}
