/*
 * Feeds the bank card picker list with one row per card in the dialog's card list, plus one final
 * row for adding a new card. getView reuses recycled BankcardItemView rows through a tag holder,
 * then bindRow fills in the label and status. A card that is restricted for the current payment,
 * or unsupported, gets a status line and is disabled through isEnabled, while the add-card row
 * stays enabled.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.ui.BankcardItemView;
import com.zenbevio.secure.ui.SecureRes;
import com.zenbevio.secure.util.BankCardRules;
import com.zenbevio.secure.widget.dialog.BankcardSelectDialog;

import java.util.Locale;

public class BankcardSelectAdapter extends BaseAdapter {
    public BankcardSelectAdapter(BankcardSelectDialog dialog) {
        this.dialog = dialog;
    }

    final BankcardSelectDialog dialog;

    /**
     * 格式化银行卡文本
     */
    private String formatCardLabel(BankCard card) {
        // Any card type other than "1" is labelled as a debit card.
        String str = SecureRes.string.debitCard;
        if (card.cardType.equals("1")) {
            str = SecureRes.string.creditCard;
        }
        String account = card.cardNo;
        // Only the last four characters are shown, so "6222001234" becomes "1234". A number
        // shorter than four characters is shown whole.
        if (account.length() >= 4) {
            account = account.substring(account.length() - 4);
        }

        // 银行(.*借记卡 | .*信用卡)(尾号0123)
        return String.format(Locale.getDefault(), SecureRes.string.cardLabelFormat, card.bankName, str, account);
    }

    /**
     * 设置银行卡
     */
    private void bindRow(BankcardViewHolder holder, int position, BankCard card) {
        if (card != null) {
            // Restriction is checked before support, so a card that is both restricted and
            // unsupported shows the restricted message.
            if (BankCardRules.isCardRestricted(BankcardSelectDialog.getPaySession(dialog).getPayInfo(), card)) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(SecureRes.string.cardRestricted);
            } else if (BankCardRules.isCardUnsupported(card)) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(SecureRes.string.cardUnsupported);
            } else {
                holder.statusText.setVisibility(View.GONE);
            }
            holder.cardText.setText(formatCardLabel(card));
        } else {
            // A null card means the extra last row, which is labelled as add-new-card and has no
            // status.
            holder.statusText.setVisibility(View.GONE);
            holder.cardText.setText(SecureRes.string.addNewCard);
        }

        holder.cardText.setEnabled(isEnabled(position));
    }

    @Override
    public int getCount() {
        // The extra one leaves room for the add-card row. With no list at all, the picker shows
        // nothing, not even that row.
        return BankcardSelectDialog.getCardList(dialog) == null ? 0
                : BankcardSelectDialog.getCardList(dialog).size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获取银行卡
     */
    public BankCard getCard(int position) {
        BankCard card = null;
        // Positions outside the list, including the final add-card position, give null.
        if ((BankcardSelectDialog.getCardList(dialog) != null) && (position >= 0)
                && (position < BankcardSelectDialog.getCardList(dialog).size())) {
            card = (BankCard) BankcardSelectDialog.getCardList(dialog).get(position);
        }
        return card;
    }

    @Override
    public Object getItem(int position) {
        return getCard(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankCard card = getCard(position);
        BankcardViewHolder holder;
        if (convertView == null) {
            convertView = new BankcardItemView(BankcardSelectDialog.getHostContext(dialog));
            holder = new BankcardViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (BankcardViewHolder) (convertView.getTag());
        }
        bindRow(holder, position, card);
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {

        BankCard card = getCard(position);
        boolean ret = true;
        if (card == null) {
            ret = true;
        } else if (BankCardRules.isCardUnsupported(card)
                || BankCardRules.isCardRestricted(BankcardSelectDialog.getPaySession(dialog).getPayInfo(), card)) {
            ret = false;
        }

        return ret;
    }

}
