// Stand-in for the exocr bank card OCR SDK (a camera recognition engine), which no registry serves here.
// There is no engine: every recognition reports failure, and the card number is typed by hand.
package exocr.bankcard;

import android.content.Context;

public class BankManager {

    private static final int NO_ENGINE = -1;
    private static final BankManager INSTANCE = new BankManager();

    public static BankManager getInstance() {
        return INSTANCE;
    }

    /** No camera screen is shown, so there is no logo to show or hide. */
    public void showLogo(boolean show) {
    }

    public void recognize(DataCallBack callBack, Context context) {
        callBack.onRecFailed(NO_ENGINE, null);
    }
}
