// Stand-in for the exocr bank card OCR SDK's result, which no registry serves here.
package exocr.bankcard;

public class EXBankCardInfo {

    public String strNumbers;
}
