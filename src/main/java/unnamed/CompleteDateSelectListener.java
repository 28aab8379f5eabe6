/*
 * Handles a year and month picked in the date dialog by writing a month and year into the view
 * from g(dialog) through the ae$j.J format, month first. A pick earlier than the month and year
 * read through h(dialog) is replaced by those current values.
 */
package unnamed;

import com.zenbevio.secure.c.ae$j;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;
import com.zenbevio.secure.widget.dialog.DateSelectDialog$SelectListener;

import java.util.GregorianCalendar;
import java.util.Locale;

public class CompleteDateSelectListener implements DateSelectDialog$SelectListener {
    final CompletePayInfoDialog dialog;

    public CompleteDateSelectListener(CompletePayInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelect(int first, int second) {
        // Zero-padding keeps the month at two digits so that year followed by month forms one
        // comparable integer; month 5 becomes "05", so year Y gives Y*100+5 and still sorts below
        // month 12 of that year.
        String month = second < 10 ? "0" + second : second + "";
        String years = first + "";

        // Calendar months count from zero, so 1 is added before padding.
        String nowMonth = (CompletePayInfoDialog.h(dialog).get(GregorianCalendar.MONTH) + 1) < 10
                ? "0" + (CompletePayInfoDialog.h(dialog).get(GregorianCalendar.MONTH) + 1)
                : (CompletePayInfoDialog.h(dialog).get(GregorianCalendar.MONTH) + 1) + "";
        String nowYears = CompletePayInfoDialog.h(dialog).get(GregorianCalendar.YEAR) + nowMonth;

        int input = Integer.parseInt(years + month);//输入的时间
        int now = Integer.parseInt(nowYears);
        // Only a strictly earlier pick is replaced; the current month or any later one is shown as
        // picked.
        if (input < now) {
            CompletePayInfoDialog.g(dialog).setText(String.format(Locale.getDefault(), ae$j.J,
                    nowMonth,
                    CompletePayInfoDialog.h(dialog).get(GregorianCalendar.YEAR)));
        } else
            CompletePayInfoDialog.g(dialog).setText(String.format(Locale.getDefault(), ae$j.J,
                    month, years));
    }
}
