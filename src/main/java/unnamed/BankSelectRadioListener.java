/*
 * Changes which of two lists is passed to BankSelectDialog.a().a(...) when the checked radio
 * button changes: the button with id ae.i.ao selects the first list and ae.i.ap the second.
 */
package unnamed;

import android.widget.RadioGroup;

import com.zenbevio.secure.c.ae;
import com.zenbevio.secure.widget.dialog.BankSelectDialog;

import java.util.List;

public final class BankSelectRadioListener implements RadioGroup.OnCheckedChangeListener
{
  final List firstList;
  final List secondList;

  public BankSelectRadioListener(List paramList1, List paramList2)
  {
    this.firstList = paramList1;
    this.secondList = paramList2;
  }

  @Override
  public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
  {
    // Any other checked id, including -1 when the group is cleared, changes nothing.
    if (paramInt == ae.i.ao)
      BankSelectDialog.a().a(this.firstList);
    else if (paramInt == ae.i.ap)
      BankSelectDialog.a().a(this.secondList);
  }
}
