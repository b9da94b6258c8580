// Stand-in for the exocr ID card OCR SDK (a camera recognition engine), which no registry serves here.
// There is no engine: every recognition reports failure, and the ID number is typed by hand.
package exocr.idcard;

import android.content.Context;
import android.graphics.Bitmap;

import exocr.exocrengine.EXIDCardResult;

public class IDCardManager {

    private static final int NO_ENGINE = -1;
    private static final IDCardManager INSTANCE = new IDCardManager();

    public static IDCardManager getInstance() {
        return INSTANCE;
    }

    /** No camera screen is shown, so there is no logo to show or hide. */
    public void setShowLogo(boolean show) {
    }

    public void recognizeWithSide(IDCallBack callBack, Context context, boolean front) {
        callBack.onRecFailed(NO_ENGINE, null);
    }

    public interface IDCallBack {

        void onRecSuccess(int type, EXIDCardResult result);

        void onRecCanceled(int type);

        void onRecFailed(int type, Bitmap bitmap);

        void onCameraDenied();
    }
}
