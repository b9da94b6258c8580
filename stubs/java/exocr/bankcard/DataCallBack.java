// Stand-in for the exocr bank card OCR SDK's callback, which no registry serves here.
package exocr.bankcard;

import android.graphics.Bitmap;

public interface DataCallBack {

    void onRecSuccess(int type, EXBankCardInfo info);

    void onRecCanceled(int type);

    void onRecFailed(int type, Bitmap bitmap);

    void onCameraDenied();
}
