/*
 * BackgroundExecutor task that submits a turn-out for the stored user id, using the money held by
 * the activity and the amount given at construction. The Result goes to handleResult; a
 * WalletException sends its result to handleFailure.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositParam.TurnoutParam;
import com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class TurnOutCashTask extends BackgroundExecutor.Task {
	final AddTurnoutCash cash;
	final String amount;
	
	public TurnOutCashTask(AddTurnoutCash cash, String id, int delay, String serial,
			String amount) {
		super(id, delay, serial);
		this.cash = cash;
		this.amount = amount;
	}

	@Override
	public void execute() {
		try{
			// The money argument is read from the activity, where AmountTextWatcher stores typed
			// input through setMoney.
			Result result = Wallet.getInstance(this.cash).TurnOut(new TurnoutParam(SharedPreferencesUtil.getUserId(this.cash),AddTurnoutCash.getMoney(this.cash),this.amount));
			AddTurnoutCash.handleResult(this.cash, result);
		}catch(WalletException e){
			AddTurnoutCash.handleFailure(this.cash, e.getResult());
		}
	}
}
